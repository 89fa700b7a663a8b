package app.result;

import app.adapter.BindingDelegate;
import model.PlaylistData;

/** A search result row of a playlist; a click hands the playlist to its handler. */
public abstract class ResultDelegate extends BindingDelegate {
    public Handler resultHandler;

    public interface Handler {
        void handle(PlaylistData playlist);
    }
}
