/*
 * The inflated layout's root is itself the title TextView, so the binding keeps a single view,
 * which getRoot also returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Views of a section title row of a list: its text. */
public final class TitleBinding implements ViewBinding {
    public final TextView title;

    private TitleBinding(TextView title) {
        this.title = title;
    }

    @Override
    public View getRoot() {
        return title;
    }

    public static TitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_section_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // There is no bind step: the root is cast straight to TextView, and a root of another type
        // throws ClassCastException after any attach above.
        return new TitleBinding((TextView) root);
    }
}
