/*
 * Base fragment for the search input. It attaches the history store when added, builds the input
 * row, and hands the search button's click to ToggleClickListener kind 3.
 */
package app.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui2.ToggleClickListener;
import app.utils.ViewModels;

/**
 * The search input: typing a keyword and submitting it starts a search and records the history.
 */
public class SearchInputFragment extends Fragment {
    private SearchInputBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before any view model lookup, so the history loads from an attached store.
        SearchHistoryStore.attach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchInputBinding.create(inflater.getContext());
        binding.searchButton.setOnClickListener(new ToggleClickListener(3, this));
        return binding.getRoot();
    }

    public final SearchInputBinding getBinding() {
        return binding;
    }

    public final SearchViewModel getSearchViewModel() {
        // Activity-scoped, so every search fragment in the same activity shares this model.
        return ViewModels.get(requireActivity(), SearchViewModel.class);
    }
}
