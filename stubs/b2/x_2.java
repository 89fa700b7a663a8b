// Stand-in for androidx.room.SharedSQLiteStatement (a = database, d = createQuery).
package b2;

public abstract class x_2 {
    public m_2 a;

    public abstract String d();
}
