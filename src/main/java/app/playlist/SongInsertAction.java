/*
 * Inserts or replaces a list of songs in play_list, using one prepared statement that is reused
 * for every song. A null list does nothing, and null entries are skipped, so [a, null, b] runs two
 * inserts. Binding goes through the DAO's insert adapter. The statement is closed through
 * closeFinally, so any error from closing is added as suppressed to the original error.
 */
package app.playlist;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jdk7.AutoCloseableKt;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class SongInsertAction implements Function1 {
    public final List songs;
    public final PlayListDao_Impl dao;

    public SongInsertAction(
            PlayListDao_Impl dao,
            ArrayList songs
    ) {
        this.dao = dao;
        this.songs = songs;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");

        PlayListDao_Impl.SongInsertAdapter insertAdapter = dao.insertAdapter;
        // Throws NullPointerException if the adapter field is null; otherwise it has no effect.
        insertAdapter.getClass();

        if (songs != null) {
            SQLiteStatement _stmt = _connection
                    .prepare("INSERT OR REPLACE INTO `play_list` (`type`,`song_id`,`title`,`artist`,`artist_id`,`album`,`album_id`,`album_cover`,`duration`,`uri`,`path`,`file_name`,`file_size`,`unique_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            try {
                for (Object song : songs) {
                    if (song != null) {
                        insertAdapter.bind(_stmt, song);
                        _stmt.step();
                        // reset lets the statement be reused for the next song. bind rebinds all 14
                        // parameters, so no values carry over.
                        _stmt.reset();
                    }
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    AutoCloseableKt.closeFinally(_stmt, th);
                }
            }
            // Closed once, after the whole list has been processed.
            AutoCloseableKt.closeFinally(_stmt, null);
        }
        return Unit.INSTANCE;
    }
}
