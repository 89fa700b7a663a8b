// Stands in for an R8-merged utility class: the toast helpers (blankj ToastUtils.showShort) and performBlocking (androidx.room.util.DBUtil.performBlocking, only in Room's Android artifact).
package B6;

import android.app.ActivityThread;
import android.widget.Toast;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class b_2 {
    public static void J(String format, Object... args) {
        I(args.length == 0 ? format : String.format(format, args));
    }

    public static void I(CharSequence text) {
        Toast.makeText(ActivityThread.currentApplication(), text, Toast.LENGTH_SHORT).show();
    }

    public static Object performBlocking(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> DBUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
