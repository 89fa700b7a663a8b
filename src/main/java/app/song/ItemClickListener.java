/*
 * Routes a click on a playlist row to a listener chosen by kind. Kind 0 treats the owner as a
 * SongItemAdapter and reports an item click. Any other kind treats the owner as a SongDelegate and
 * reports a "more" action for the same item.
 */
package app.song;

import android.view.View;

import app.adapter.BindingDelegate;

import model.PlaylistData;

import app.songlist.SongDelegate;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final BindingDelegate owner;
    public final PlaylistData item;

    public ItemClickListener(BindingDelegate owner, PlaylistData item, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The owner type must match the kind, otherwise this cast throws
                // ClassCastException when the row is clicked.
                SongItemAdapter adapter = (SongItemAdapter) owner;
                SongItemAdapter.ItemActionListener listener = adapter.listener;
                listener.onItemClick(item);
                return;
            }
            default: {
                SongDelegate delegate = (SongDelegate) owner;
                SongDelegate.OnSongActionListener listener = delegate.listener;
                listener.onMore(item);
                return;
            }
        }
    }
}
