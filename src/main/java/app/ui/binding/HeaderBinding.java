/*
 * Inflates or binds the header layout and keeps typed references to its RelativeLayout root, back
 * button, left and right containers and content frame. inflate creates the view unattached, adds
 * it to parent when asked and passes it to bind, which throws if a required child is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.media.internal.AsyncUtils;

import me.wcy.music.R;

public final class HeaderBinding implements ViewBinding {
    public final ImageView btnBack;
    public final FrameLayout content;
    public final LinearLayout left;
    public final LinearLayout right;
    public final RelativeLayout rootView;

    public HeaderBinding( RelativeLayout rootView, ImageView btnBack, LinearLayout left, LinearLayout right, FrameLayout content) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.left = left;
        this.right = right;
        this.content = content;
    }

    public static HeaderBinding inflate( LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeaderBinding inflate( LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since the view is added by hand.
        View view = inflater.inflate(R.layout.header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Views are checked in the order btn_back, left, right, header_content. viewId tracks the current
     * id, so the thrown message names the first missing view.
     */
    public static HeaderBinding bind( View view) {
        int viewId = R.id.btn_back;
        ImageView btnBack = (ImageView) AsyncUtils.findViewInHierarchy(R.id.btn_back, view);
        if (btnBack != null) {
            viewId = R.id.left;
            LinearLayout left = (LinearLayout) AsyncUtils.findViewInHierarchy(R.id.left, view);
            if (left != null) {
                viewId = R.id.right;
                LinearLayout right = (LinearLayout) AsyncUtils.findViewInHierarchy(R.id.right, view);
                if (right != null) {
                    // The content field is looked up under header_content, not content.
                    viewId = R.id.header_content;
                    FrameLayout content = (FrameLayout) AsyncUtils.findViewInHierarchy(R.id.header_content, view);
                    if (content != null) {
                        // The root is cast to RelativeLayout only once all four children are
                        // found.
                        return new HeaderBinding((RelativeLayout) view, btnBack, left, right, content);
                    }
                }
            }
        }
        // Example: with btn_back found and left missing, viewId is R.id.left and the message ends
        // with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
