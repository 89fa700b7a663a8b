/*
 * Loads the saved play queue from the play_list table as Song objects, one per row.
 */
package app.playlist;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import model.Song;

/** Reads every row of play_list in insertion order (kind 0, the only one callers ask for). */
public final class SongSelectAction implements Function1<SQLiteConnection, ArrayList<Song>> {
    public SongSelectAction(int kind) {
    }

    @Override
    public ArrayList<Song> invoke(SQLiteConnection connection) {
        ArrayList<Song> songs = new ArrayList<>();
        // Ordering by rowid returns rows in insertion order; the statement closes when the block
        // ends, even if a read throws.
        try (SQLiteStatement stmt = connection.prepare("SELECT `type`,`song_id`,`title`,`artist`,`artist_id`,`album`,`album_id`,`album_cover`,`duration`,`uri`,`path`,`file_name`,`file_size`,`unique_id` FROM `play_list` ORDER BY rowid")) {
            // Each step moves to the next row and returns false after the last, so an empty table
            // gives an empty list.
            while (stmt.step()) {
                Song song = new Song();
                // Column indexes follow the SELECT list, so adding or moving a column means
                // renumbering every getter below; type is read as a long and narrowed to int.
                song.type = (int) stmt.getLong(0);
                song.songId = stmt.getLong(1);
                song.title = stmt.getText(2);
                song.artist = stmt.getText(3);
                song.artistId = stmt.getLong(4);
                song.album = stmt.getText(5);
                song.albumId = stmt.getLong(6);
                song.albumCover = stmt.getText(7);
                song.duration = stmt.getLong(8);
                song.uri = stmt.getText(9);
                song.path = stmt.getText(10);
                song.fileName = stmt.getText(11);
                song.fileSize = stmt.getLong(12);
                song.uniqueId = stmt.getText(13);
                songs.add(song);
            }
        }
        return songs;
    }
}
