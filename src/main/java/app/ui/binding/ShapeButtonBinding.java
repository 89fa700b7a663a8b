/*
 * Inflates or binds the shape_button layout, keeping its LinearLayout root and the ShapeTextView
 * with id btn.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.media.internal.AsyncUtils;

import com.hjq.shape.view.ShapeTextView;

import me.wcy.music.R;

public final class ShapeButtonBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShapeTextView btn;

    public ShapeButtonBinding( LinearLayout rootView, ShapeTextView btn) {
        this.rootView = rootView;
        this.btn = btn;
    }

    public static ShapeButtonBinding inflate( LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShapeButtonBinding inflate( LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; parent must be non-null when attachToParent is true, since the view
        // is added by hand.
        View view = inflater.inflate(R.layout.shape_button, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ShapeButtonBinding bind( View view) {
        // With a single lookup, viewId is always R.id.btn when the exception is thrown, and the
        // root is cast to LinearLayout only after btn is found.
        int viewId = R.id.btn;
        ShapeTextView btn = (ShapeTextView) AsyncUtils.findViewInHierarchy(R.id.btn, view);
        if (btn != null) {
            return new ShapeButtonBinding((LinearLayout) view, btn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
