// Stand-in for androidx.concurrent.futures ToContinuation (resumes a continuation when a future completes).
package concurrent;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationResumer implements Runnable {
    public final ListenableFuture futureToObserve;
    public final CancellableContinuation continuation;

    public ContinuationResumer(ListenableFuture futureToObserve, CancellableContinuation continuation) {
        this.futureToObserve = futureToObserve;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        if (futureToObserve.isCancelled()) {
            continuation.cancel(null);
            return;
        }
        try {
            continuation.resumeWith(Uninterruptibles.getUninterruptibly(futureToObserve));
        } catch (ExecutionException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            continuation.resumeWith(ResultKt.createFailure(cause));
        }
    }
}
