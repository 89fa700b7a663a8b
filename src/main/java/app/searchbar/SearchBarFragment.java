/*
 * Extends the search input with a clear button and a refresh that turns the box's text into a new
 * search.
 */
package app.searchbar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.search.SearchInputFragment;
import app.search.SearchViewModel;
import app.ui2.ControlClickListener;

/**
 * The search input with a clear button; clearing the box refreshes the results.
 */
public class SearchBarFragment extends SearchInputFragment {
    public EditText searchInput;
    public TextView clearButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent builds the binding, which the lines below read.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        searchInput = getBinding().searchInput;
        clearButton = new TextView(inflater.getContext());
        clearButton.setText("清除");
        clearButton.setOnClickListener(new ControlClickListener(1, this));
        // Index 1 puts the clear button between the field and the search button.
        getBinding().rootView.addView(clearButton, 1);
        return view;
    }

    public final void refreshResults() {
        SearchViewModel model = getSearchViewModel();
        // The keyword is set before the flag, so the search the flag starts reads the new trimmed
        // text.
        model.keywordState.setValue(searchInput.getText().toString().trim());
        model.searchingState.setValue(Boolean.TRUE);
    }
}
