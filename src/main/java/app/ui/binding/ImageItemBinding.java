/*
 * Inflates or binds the image_item layout, whose root ImageView is the only view kept and is what
 * getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import me.wcy.music.R;

public final class ImageItemBinding implements ViewBinding {
    public final ImageView rootView;

    public ImageItemBinding( ImageView rootView) {
        this.rootView = rootView;
    }

    public static ImageItemBinding inflate( LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageItemBinding inflate( LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; attachToParent adds it to parent afterwards, which must then be
        // non-null.
        View view = inflater.inflate(R.layout.image_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * No child lookups occur. A null view throws NullPointerException with the message rootView,
     * and a root that is not an ImageView throws ClassCastException.
     */
    public static ImageItemBinding bind( View rootView) {
        if (rootView != null) {
            return new ImageItemBinding((ImageView) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
