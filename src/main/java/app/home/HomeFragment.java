package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding.HomeBinding;
import app.ui2.NavigationClickListener;

/**
 * The Discover tab.
 */
public final class HomeFragment extends Fragment {
    public HomeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeBinding.inflate(inflater, container, false);
        binding.firstLabel.setOnClickListener(new NavigationClickListener(8, this));
        return binding.getRoot();
    }
}
