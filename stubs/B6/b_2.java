// Stand-in for androidx.room.util.DBUtil.performBlocking (Room's Android artifact; the served JVM one only has performSuspending).
package B6;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class b_2 {
    public static Object D(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> DBUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
