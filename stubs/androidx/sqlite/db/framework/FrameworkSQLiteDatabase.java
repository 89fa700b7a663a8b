// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase (its getThreadSession method lookup).
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Unlike the library class, this stub wraps no database; it holds only the reflective lookup.
 */
public final class FrameworkSQLiteDatabase {
    public static final Lazy<Method> getThreadSessionMethod = LazyKt.lazy(() -> {
        try {
            Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    });
}
