/*
 * Routes a view click to one of four actions chosen by an integer kind. Kind 0 asks a
 * SongDelegate's listener to play a playlist, and kind 1 passes a playlist to a ResultDelegate's
 * handler. Kind 2 puts a keyword into a SearchFragment's input and clicks its search button. Any
 * other kind forwards a banner page click. Target and argument are cast only when clicked, so a
 * mismatch with the kind fails then with a ClassCastException.
 */
package app.songlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import model.PlaylistData;

import app.result.ResultDelegate;

import app.search.SearchFragment;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and with it the types that target and argument must have.
     */
    public final int kind;
    public final Object argument;
    public final Object target;

    /**
     * The position is ignored, so this constructor always builds kind 0.
     */
    public ItemClickListener(SongDelegate target, PlaylistData argument, int position) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The caller must pair the kind with a target and argument of the matching types.
     */
    public ItemClickListener(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SongDelegate songDelegate = (SongDelegate) this.target;
                songDelegate.listener.onPlay((PlaylistData) this.argument);
                return;
            case 1:
                ResultDelegate resultDelegate = (ResultDelegate) this.target;
                resultDelegate.resultHandler.handle((PlaylistData) this.argument);
                return;
            case 2:
                SearchFragment fragment = (SearchFragment) this.target;
                TextView textView = fragment.getBinding().searchInput;
                String keyword = (String) this.argument;
                textView.setText(keyword);
                // Puts the cursor after the inserted text before the search button is clicked.
                fragment.getBinding().searchInput.setSelection(keyword.length());
                TextView searchButton = fragment.getBinding().searchButton;
                // Triggers the search button's own click listener, so the search runs with the
                // keyword just written into the input.
                searchButton.performClick();
                return;
            // Reached for every kind other than 0, 1 and 2, including negative values.
            default:
                BannerAdapter adapter = (BannerAdapter) this.target;
                BannerAdapter.onPageClick(adapter, (RecyclerView.ViewHolder) this.argument, view);
                return;
        }
    }
}
