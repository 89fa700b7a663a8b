// Stands in for Room's statement wrapper over a framework statement (androidx.room.driver.SupportSQLiteStatement).
package g2;

import androidx.sqlite.SQLiteStatement;

public interface d_2 extends SQLiteStatement {
}
