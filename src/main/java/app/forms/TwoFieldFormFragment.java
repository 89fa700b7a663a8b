package app.forms;

import androidx.fragment.app.Fragment;

/** A form with two inputs, submitted once both hold text. */
public abstract class TwoFieldFormFragment extends Fragment {
    public abstract FormBinding getViewBinding();
}
