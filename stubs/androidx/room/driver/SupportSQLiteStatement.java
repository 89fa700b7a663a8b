// Stands in for Room's statement wrapper over a framework statement (androidx.room.driver.SupportSQLiteStatement).
package androidx.room.driver;

import androidx.sqlite.SQLiteStatement;

public interface SupportSQLiteStatement extends SQLiteStatement {
}
