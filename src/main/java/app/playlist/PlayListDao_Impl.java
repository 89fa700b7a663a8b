package app.playlist;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;

import androidx.sqlite.SQLiteStatement;

import model.Song;

import java.util.ArrayList;
import java.util.List;

/**
 * Each operation wraps its SQL in an action object and hands it to B6.b_2.D together with the
 * database.
 */
public final class PlayListDao_Impl implements PlayListDao {
    public final RoomDatabase __db;

    public final SongInsertAdapter insertAdapter;

    public final SongDeleteAdapter deleteAdapter;


    public static final class SongDeleteAdapter extends I7.c_2 {
        public SongDeleteAdapter(int kind) {
            super(kind);
        }

        public final void f(SQLiteStatement statement, Object entity) {
            Song song = (Song) entity;
            Intrinsics.checkNotNullParameter(statement, "statement");
            // unique_id, at parameter 1, is the only value that selects the row to delete.
            statement.q(song.uniqueId, 1);
        }
    }

    public static final class SongInsertAdapter extends K3.f_2 {
        /**
         * Parameter indexes are 1-based and follow the column order of the INSERT in
         * SongInsertAction. Reordering either side shifts values into the wrong columns without an
         * error.
         */
        public final void H(SQLiteStatement statement, Object entity) {
            Song song = (Song) entity;
            Intrinsics.checkNotNullParameter(statement, "statement");
            statement.bindLong(1, song.type);
            statement.bindLong(2, song.songId);
            statement.q(song.title, 3);
            statement.q(song.artist, 4);
            statement.bindLong(5, song.artistId);
            statement.q(song.album, 6);
            statement.bindLong(7, song.albumId);
            statement.q(song.albumCover, 8);
            statement.bindLong(9, song.duration);
            statement.q(song.uri, 10);
            statement.q(song.path, 11);
            statement.q(song.fileName, 12);
            statement.bindLong(13, song.fileSize);
            statement.q(song.uniqueId, 14);
        }
    }

    public PlayListDao_Impl(RoomDatabase __db) {
        // A null database fails here rather than on the first query.
        Intrinsics.checkNotNullParameter(__db, "__db");

        this.__db = __db;

        this.insertAdapter = new SongInsertAdapter();
        this.deleteAdapter = new SongDeleteAdapter(5);

    }

    @Override
    public final void insertAll(ArrayList songs) {
        SongInsertAction song = new SongInsertAction(this, songs);
        B6.b_2.D(this.__db, false, true, song);
    }

    @Override
    public final List<Song> getAll() {
        SongSelectAction song = new SongSelectAction(0);
        return (List<Song>) B6.b_2.D(this.__db, true, false, song);
    }

    @Override
    public final void delete(Song song) {
        SongDeleteAction song2 = new SongDeleteAction(this, song);
        B6.b_2.D(this.__db, false, true, song2);
    }

    @Override
    public final void clear() {
        SongClearAction song = new SongClearAction();
        B6.b_2.D(this.__db, false, true, song);
    }
}
