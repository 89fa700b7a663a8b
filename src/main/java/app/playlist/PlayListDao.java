/*
 * Playlist storage operations: bulk insert, read all songs, delete one song, and clear.
 */
package app.playlist;

import java.util.ArrayList;
import java.util.List;

import model.Song;

public interface PlayListDao {
    void insertAll(ArrayList songs);

    List<Song> getAll();

    void delete(Song song);

    void clear();
}
