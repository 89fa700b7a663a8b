// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase (its getThreadSession method lookup).
package k2;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class c_2 {
    public static final Lazy<Method> o = LazyKt.lazy(() -> {
        try {
            Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    });
}
