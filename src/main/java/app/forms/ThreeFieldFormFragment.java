package app.forms;

import androidx.fragment.app.Fragment;

/** A form with three inputs, submitted once all hold text. */
public abstract class ThreeFieldFormFragment extends Fragment {
    public abstract FormBinding getViewBinding();
}
