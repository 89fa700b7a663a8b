// Stand-in for kotlinx.coroutines.internal.StackFrameContinuation (a continuation seen under another context).
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContextContinuation<T> implements Continuation<T> {
    private final Continuation<T> uCont;
    private final CoroutineContext context;

    public ContextContinuation(Continuation<T> uCont, CoroutineContext context) {
        this.uCont = uCont;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        uCont.resumeWith(result);
    }
}
