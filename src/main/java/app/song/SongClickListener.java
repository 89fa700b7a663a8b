/*
 * Routes a click on a song row to the owner's listener, chosen by kind, and passes the stored
 * value and position. Kind 0 casts the owner to SongItemAdapter and the value to PlaylistData,
 * then calls onSongClick. Any other kind casts them to TrackDelegate and SongData and calls
 * onItemClick.
 */
package app.song;

import android.view.View;

import app.adapter.BindingDelegate;

import app.listener.OnItemClickListener;

import model.PlaylistData;
import app.song2.SongData;

import app.track.TrackDelegate;

public final class SongClickListener implements View.OnClickListener {
    public final int kind;
    public final BindingDelegate owner;
    public final Object value;
    public final int position;

    public SongClickListener(BindingDelegate owner, Object value, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The owner and value casts depend on kind; a mismatched pair throws
                // ClassCastException on click.
                SongItemAdapter adapter = (SongItemAdapter) owner;
                SongItemAdapter.ItemActionListener listener = adapter.listener;
                PlaylistData playlist = (PlaylistData) value;
                listener.onSongClick(playlist, position);
                return;
            }
            default: {
                TrackDelegate delegate = (TrackDelegate) owner;
                OnItemClickListener<SongData> listener = delegate.listener;
                SongData song = (SongData) value;
                // The argument order differs from the kind 0 branch: the position comes before the
                // song here.
                listener.onItemClick(position, song);
                return;
            }
        }
    }
}
