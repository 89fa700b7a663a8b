/*
 * Room-style data access for the play_list table. Two adapters hold the SQL text and the parameter
 * binding for inserts and deletes by unique_id. Each DAO method wraps its work in a Function1
 * action that receives a SQLiteConnection, and passes it with the database to
 * B6.b_2.performBlocking. The read passes the flags (true, false) and the three writes pass
 * (false, true). The insert and delete actions prepare their SQL text themselves and use these
 * adapters only for bind, so the adapter SQL and the action SQL must stay identical.
 */
package app.playlist;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.SQLiteStatement;

import model.Song;

import java.util.ArrayList;
import java.util.List;

/**
 * Each operation wraps its SQL in an action object and hands it to B6.b_2.performBlocking
 * together with the database.
 */
public final class PlayListDao_Impl implements PlayListDao {
    /**
     * The same database is passed to every performBlocking call made by this DAO.
     */
    public final RoomDatabase __db;

    /**
     * Read by SongInsertAction, which calls bind on it once per song.
     */
    public final SongInsertAdapter insertAdapter;

    /**
     * Read by SongDeleteAction to bind the single unique_id parameter.
     */
    public final SongDeleteAdapter deleteAdapter;


    public static final class SongDeleteAdapter extends EntityDeleteOrUpdateAdapter {
        public SongDeleteAdapter(int kind) {
            super();
        }

        protected final String createQuery() {
            return "DELETE FROM `play_list` WHERE `unique_id` = ?";
        }

        public final void bind(SQLiteStatement statement, Object entity) {
            Song song = (Song) entity;
            Intrinsics.checkNotNullParameter(statement, "statement");
            // Only unique_id is bound, so a Song whose uniqueId matches no row deletes nothing.
            statement.bindText(1, song.uniqueId);
        }
    }

    public static final class SongInsertAdapter extends EntityInsertAdapter {
        protected final String createQuery() {
            // On a constraint conflict the existing row is replaced instead of the insert failing.
            return "INSERT OR REPLACE INTO `play_list` (`type`,`song_id`,`title`,`artist`,`artist_id`,`album`,`album_id`,`album_cover`,`duration`,`uri`,`path`,`file_name`,`file_size`,`unique_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        public final void bind(SQLiteStatement statement, Object entity) {
            Song song = (Song) entity;
            Intrinsics.checkNotNullParameter(statement, "statement");
            // Parameter indices 1 to 14 follow the column order in the INSERT text, so a new
            // column needs a matching change in both places and in SongInsertAction's copy of the
            // SQL.
            statement.bindLong(1, song.type);
            statement.bindLong(2, song.songId);
            statement.bindText(3, song.title);
            statement.bindText(4, song.artist);
            statement.bindLong(5, song.artistId);
            statement.bindText(6, song.album);
            statement.bindLong(7, song.albumId);
            statement.bindText(8, song.albumCover);
            statement.bindLong(9, song.duration);
            statement.bindText(10, song.uri);
            statement.bindText(11, song.path);
            statement.bindText(12, song.fileName);
            statement.bindLong(13, song.fileSize);
            statement.bindText(14, song.uniqueId);
        }
    }

    public PlayListDao_Impl(RoomDatabase __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");

        this.__db = __db;

        this.insertAdapter = new SongInsertAdapter();
        this.deleteAdapter = new SongDeleteAdapter(5);

    }

    @Override
    public final void insertAll(ArrayList songs) {
        SongInsertAction action = new SongInsertAction(this, songs);
        B6.b_2.performBlocking(this.__db, false, true, action);
    }

    @Override
    public final List<Song> getAll() {
        SongSelectAction action = new SongSelectAction(0);
        // The action's result is cast to List<Song> with no check, so SongSelectAction must return
        // a list of Song.
        return (List<Song>) B6.b_2.performBlocking(this.__db, true, false, action);
    }

    @Override
    public final void delete(Song song) {
        SongDeleteAction action = new SongDeleteAction(this, song);
        B6.b_2.performBlocking(this.__db, false, true, action);
    }

    @Override
    public final void clear() {
        // Removes every playlist row, unlike delete, which removes a single song.
        SongClearAction action = new SongClearAction();
        B6.b_2.performBlocking(this.__db, false, true, action);
    }
}
