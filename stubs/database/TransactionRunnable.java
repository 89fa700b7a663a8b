// Stand-in for the Room startTransactionCoroutine task (runs the block and resumes the caller).
package database;

import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;

public final class TransactionRunnable implements Runnable {
    public final CancellableContinuation continuation;
    public final RoomDatabase database;
    public final TransactionWrapper block;

    public TransactionRunnable(CancellableContinuation continuation, RoomDatabase database, TransactionWrapper block) {
        this.continuation = continuation;
        this.database = database;
        this.block = block;
    }

    @Override
    public void run() {
        try {
            // Runs the block without the transaction context Room adds, and resumes only after the
            // blocking loop has ended.
            Object value = BuildersKt.runBlocking(continuation.getContext().minusKey(ContinuationInterceptor.Key), block);
            continuation.resumeWith(value);
        } catch (Throwable t) {
            continuation.cancel(t);
        }
    }
}
