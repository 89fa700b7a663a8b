/*
 * Removes one song's playlist row, matched by unique_id, on the connection it is given. It then
 * runs SELECT changes() on the same connection. A null song does nothing and still returns Unit.
 * Each statement is closed through closeFinally. On failure the original error is passed along, so
 * any error from closing is added to it as suppressed instead of hiding it.
 */
package app.playlist;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jdk7.AutoCloseableKt;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

import model.Song;

public final class SongDeleteAction implements Function1 {
    public final Song song;
    public final PlayListDao_Impl dao;

    public SongDeleteAction(
            PlayListDao_Impl dao,
            Song song
    ) {
        this.dao = dao;
        this.song = song;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");

        PlayListDao_Impl.SongDeleteAdapter songDeleteAdapter = dao.deleteAdapter;
        // getClass() throws NullPointerException if the adapter field is null; otherwise it has no
        // effect.
        songDeleteAdapter.getClass();

        if (song != null) {
            SQLiteStatement _stmt = _connection
                    .prepare("DELETE FROM `play_list` WHERE `unique_id` = ?");
            try {
                // The adapter binds song.uniqueId to the single placeholder, which is why the SQL
                // here must match the adapter's text.
                songDeleteAdapter.bind(_stmt, song);
                _stmt.step();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    AutoCloseableKt.closeFinally(_stmt, th);
                }
            }
            // Reached only on success, since the catch rethrows; passing null closes the statement
            // normally.
            AutoCloseableKt.closeFinally(_stmt, null);

            SQLiteStatement _stmt_1 = _connection
                    .prepare("SELECT changes()");
            try {
                _stmt_1.step();
                _stmt_1.getLong(0);
            } catch (Throwable th1) {
                try {
                    throw th1;
                } finally {
                    AutoCloseableKt.closeFinally(_stmt_1, th1);
                }
            }
            AutoCloseableKt.closeFinally(_stmt_1, null);
        }
        return Unit.INSTANCE;
    }
}
