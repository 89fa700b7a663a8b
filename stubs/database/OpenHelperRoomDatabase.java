// Stand-in for the Android members of androidx.room.RoomDatabase that reach its open helper (assertNotMainThread, assertNotSuspendingTransaction, getOpenHelper).
package database;

public abstract class OpenHelperRoomDatabase {
    public abstract void assertNotMainThread();

    public abstract void assertNotSuspendingTransaction();

    public abstract SupportSQLiteOpenHelper getOpenHelper();

    /** Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper. */
    public interface SupportSQLiteOpenHelper {
        SupportSQLiteDatabase getWritableDatabase();
    }

    /** Stands in for androidx.sqlite.db.SupportSQLiteDatabase. */
    public interface SupportSQLiteDatabase {
        Object compileStatement(String sql);
    }
}
