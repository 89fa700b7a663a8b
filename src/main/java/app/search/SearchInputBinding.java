/*
 * Builds the search row in code: a single-line field and a text button side by side in a
 * horizontal layout. The views are kept as public fields so fragments can wire them.
 * SearchBarFragment later inserts a clear button between the two.
 */
package app.search;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Views of the search input: the keyword field and the search button. */
public final class SearchInputBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText searchInput;
    public final TextView searchButton;

    public SearchInputBinding(LinearLayout rootView, EditText searchInput, TextView searchButton) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.searchButton = searchButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static SearchInputBinding create(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        EditText input = new EditText(context);
        input.setSingleLine(true);
        input.setHint("搜索歌曲");
        // The keyboard shows a search action key.
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Width 0 with weight 1 lets the field take all the space the button leaves.
        root.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView button = new TextView(context);
        button.setText("搜索");
        root.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The views become the binding's fields in the same order they were built.
        return new SearchInputBinding(root, input, button);
    }
}
