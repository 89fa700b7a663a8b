/*
 * Gives a BindingDelegate a public SongData click listener field, which stays null until something
 * assigns it.
 */
package app.track;

import app.adapter.BindingDelegate;
import app.listener.OnItemClickListener;
import app.song2.SongData;

/** Binds one song row of a song list; a click on the row goes to the listener. */
public abstract class TrackDelegate extends BindingDelegate {
    public OnItemClickListener<SongData> listener;
}
