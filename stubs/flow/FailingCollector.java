// Stand-in for kotlinx.coroutines.flow.internal.ThrowingCollector (a collector that rethrows a stored error).
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FailingCollector implements FlowCollector<Object> {
    public final Throwable error;

    public FailingCollector(Throwable error) {
        this.error = error;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        // Wraps the error, where kotlinx.coroutines throws it unwrapped.
        throw new IllegalStateException(error);
    }
}
