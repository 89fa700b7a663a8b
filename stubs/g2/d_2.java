// Stand-in for Room's statement wrapper over a support statement.
package g2;

import androidx.sqlite.SQLiteStatement;

public abstract class d_2 implements SQLiteStatement {
}
