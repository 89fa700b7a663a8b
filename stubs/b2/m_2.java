// Stand-in for the Android members of androidx.room.RoomDatabase (a = assertNotMainThread, b = assertNotSuspendingTransaction, j = getOpenHelper).
package b2;

public abstract class m_2 {
    public abstract void a();

    public abstract void b();

    public abstract OpenHelper j();

    /** SupportSQLiteOpenHelper: F0 = getWritableDatabase. */
    public interface OpenHelper {
        Database F0();
    }

    /** SupportSQLiteDatabase: D = compileStatement. */
    public interface Database {
        Object D(String sql);
    }
}
