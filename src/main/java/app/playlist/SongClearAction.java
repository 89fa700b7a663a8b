/*
 * Deletes every row of play_list through one statement on the connection it is given. The
 * statement is closed in a finally block, and any Throwable is rethrown as it is, without
 * wrapping.
 */
package app.playlist;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

public final class SongClearAction implements Function1 {
    public SongClearAction() {
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection _connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(_connection, "_connection");

            // No WHERE clause, so every row is removed; a single step runs the DELETE.
            SQLiteStatement _stmt = _connection.prepare("DELETE FROM play_list");
            try {
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        } catch (Throwable th) {
            // The catch also covers prepare and close, so their failures reach the caller
            // unchanged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows the checked exception that close() may declare without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
