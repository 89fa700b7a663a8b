// Stand-in for the androidx.concurrent.futures await() cancellation handler (cancels the future).
package concurrent;

import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FutureCancellation implements Function1<Throwable, Unit> {
    public final int kind;
    public final Future future;

    public FutureCancellation(int kind, Future future) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public Unit invoke(Throwable cause) {
        future.cancel(false);
        return Unit.INSTANCE;
    }
}
