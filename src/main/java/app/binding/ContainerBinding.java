/*
 * Wraps an inflated layout whose root is a FrameLayout and keeps no child references. inflate
 * hands the inflated view to bind, which only checks the root and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ContainerBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ContainerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(2131558797, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ContainerBinding bind(View view) {
        // With no children to find, the only failure is a null root, reported with the message
        // rootView; a root that is not a FrameLayout fails the cast instead.
        if (view != null) {
            return new ContainerBinding((FrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
