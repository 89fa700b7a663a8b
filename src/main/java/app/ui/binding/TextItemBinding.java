/*
 * Inflates or binds the text_item layout, whose root TextView is the only view kept and is what
 * getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import me.wcy.music.R;

public final class TextItemBinding implements ViewBinding {
    public final TextView rootView;

    public TextItemBinding( TextView rootView) {
        this.rootView = rootView;
    }

    public static TextItemBinding inflate( LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextItemBinding inflate( LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; attachToParent adds it to parent afterwards, which must then be
        // non-null.
        View view = inflater.inflate(R.layout.text_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * No child lookups occur. A null view throws NullPointerException with the message rootView,
     * and a root that is not a TextView throws ClassCastException.
     */
    public static TextItemBinding bind( View rootView) {
        if (rootView != null) {
            return new TextItemBinding((TextView) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
