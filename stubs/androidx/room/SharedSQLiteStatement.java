// Stand-in for androidx.room.SharedSQLiteStatement.
package androidx.room;

import database.OpenHelperRoomDatabase;

/**
 * Unlike Room's class, this stub has no acquire or release.
 */
public abstract class SharedSQLiteStatement {
    public OpenHelperRoomDatabase database;

    public abstract String createQuery();
}
