/*
 * inflate builds the row without attaching it, adds it to parent when asked, and hands the root to
 * bind. bind keeps the root and two child views found by ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Views of one song row of a playlist card: its number and its text. */
public final class SongRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView index;
    public final TextView info;

    private SongRowBinding(LinearLayout rootView, TextView index, TextView info) {
        this.rootView = rootView;
        this.index = index;
        this.info = info;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SongRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_song_row, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SongRowBinding bind(View rootView) {
        // findViewById returns null for an absent ID, and that null is stored as is, so a missing
        // row_index or row_info gives a null field rather than an exception. A root that is not a
        // LinearLayout throws ClassCastException.
        return new SongRowBinding((LinearLayout) rootView, rootView.findViewById(R.id.row_index), rootView.findViewById(R.id.row_info));
    }
}
