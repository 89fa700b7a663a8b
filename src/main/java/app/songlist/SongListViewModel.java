/*
 * Keeps two lists in display order; add and remove keep index i of rows matching index i of songs,
 * which play relies on.
 */
package app.songlist;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import app.mediaitems.MediaItems;
import app.song2.SongData;
import app.songs.Song;

/** The songs of the list on screen, in display order: as the server gave them (rows) and as the player takes them (songs). */
public final class SongListViewModel extends ViewModel {
    public final ArrayList<Song> songs = new ArrayList<>();
    public final ArrayList<SongData> rows = new ArrayList<>();

    public void add(List<SongData> page) {
        for (SongData row : page) {
            rows.add(row);
            songs.add(MediaItems.toSong(row));
        }
    }

    /** Removes a row and its song; false when it is not in the list. */
    public boolean remove(SongData row) {
        // indexOf finds only the first match, so a duplicated row loses one copy per call, and the
        // same index is removed from songs.
        int index = rows.indexOf(row);
        if (index >= 0) {
            rows.remove(index);
            songs.remove(index);
        }
        return index >= 0;
    }
}
