// Stand-in for the Room withTransaction block lambda (runs the caller's suspend block).
package database;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TransactionWrapper implements Function2<Object, Continuation<Object>, Object> {
    public final RoomDatabase database;
    public final Function1<Continuation<Object>, Object> block;

    public TransactionWrapper(RoomDatabase database, Function1 block) {
        this.database = database;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        // No transaction is begun or ended here, unlike Room's block.
        return block.invoke(continuation);
    }
}
