/*
 * Inflates or binds the detail_panel layout and keeps typed references to its root LinearLayout
 * and six child views. inflate creates the view unattached, adds it to parent itself when asked,
 * then passes it to bind. bind looks each child up by id and throws NullPointerException naming
 * the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.media.internal.AsyncUtils;

import me.wcy.music.R;

public final class DetailPanelBinding implements ViewBinding {
    public final FrameLayout content;
    public final TextView line1;
    public final TextView line2;
    public final ImageView rightIcon;
    public final LinearLayout rootView;
    public final TextView tip;
    public final TextView title;

    /**
     * Fields are stored as given; only bind checks them for null.
     */
    public DetailPanelBinding( LinearLayout rootView, TextView line1, TextView line2, FrameLayout content, TextView title, TextView tip, ImageView rightIcon) {
        this.rootView = rootView;
        this.line1 = line1;
        this.line2 = line2;
        this.content = content;
        this.title = title;
        this.tip = tip;
        this.rightIcon = rightIcon;
    }

    public static DetailPanelBinding inflate( LayoutInflater inflater) {
        // With no parent, the view gets no layout params from one and is not attached.
        return inflate(inflater, null, false);
    }

    public static DetailPanelBinding inflate( LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by addView after inflating, so parent must be non-null when
        // it is true.
        View view = inflater.inflate(R.layout.detail_panel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DetailPanelBinding bind( View view) {
        // viewId always holds the id being looked up, so the exception below names the first missing
        // view. Lookups stop at that view.
        int viewId = R.id.line1;
        TextView line1 = (TextView) AsyncUtils.findViewInHierarchy(R.id.line1, view);
        if (line1 != null) {
            viewId = R.id.line2;
            TextView line2 = (TextView) AsyncUtils.findViewInHierarchy(R.id.line2, view);
            if (line2 != null) {
                viewId = R.id.content;
                FrameLayout content = (FrameLayout) AsyncUtils.findViewInHierarchy(R.id.content, view);
                if (content != null) {
                    // The root must itself be a LinearLayout, and this cast runs only after line1,
                    // line2 and content were found.
                    LinearLayout root = (LinearLayout) view;
                    viewId = R.id.title;
                    TextView title = (TextView) AsyncUtils.findViewInHierarchy(R.id.title, view);
                    if (title != null) {
                        viewId = R.id.tip;
                        TextView tip = (TextView) AsyncUtils.findViewInHierarchy(R.id.tip, view);
                        if (tip != null) {
                            viewId = R.id.right_icon;
                            ImageView rightIcon = (ImageView) AsyncUtils.findViewInHierarchy(R.id.right_icon, view);
                            if (rightIcon != null) {
                                return new DetailPanelBinding(root, line1, line2, content, title, tip, rightIcon);
                            }
                        }
                    }
                }
            }
        }
        // Example: if line1 and line2 are found but content is not, viewId is still R.id.content
        // and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
