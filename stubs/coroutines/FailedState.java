// Stand-in for kotlinx.coroutines.CompletedExceptionally (a coroutine result that failed).
package coroutines;

public class FailedState {
    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }
}
