package app.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding.LibraryBinding;

/**
 * The Mine tab.
 */
public final class LibraryFragment extends Fragment {
    public LibraryBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LibraryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
