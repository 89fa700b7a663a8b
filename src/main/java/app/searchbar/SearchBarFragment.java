package app.searchbar;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A search bar whose text filters the results shown below it.
 */
public final class SearchBarFragment extends Fragment {
    public EditText searchInput;
    public final MutableStateFlow<String> query = StateFlowKt.MutableStateFlow("");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        searchInput = new EditText(inflater.getContext());
        searchInput.setSingleLine(true);
        return searchInput;
    }

    public final void refreshResults() {
        Editable text = searchInput == null ? null : searchInput.getText();
        query.setValue(text == null ? "" : text.toString().trim());
    }
}
