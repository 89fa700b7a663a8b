// Stand-in for androidx.room.TransactionElement (the transaction dispatcher in a coroutine context).
package database;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherHolder extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<DispatcherHolder> KEY = new CoroutineContext.Key<DispatcherHolder>() {
    };

    public final CoroutineDispatcher dispatcher;

    public DispatcherHolder(CoroutineDispatcher dispatcher) {
        super(KEY);
        this.dispatcher = dispatcher;
    }
}
