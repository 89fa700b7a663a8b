/*
 * A coroutine body, in the form of a suspend lambda, that writes one history list through
 * SearchHistoryStore when run.
 */
package app.search;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Saves the search history; launched on the IO dispatcher. */
public final class SearchHistoryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<String> history;

    public SearchHistoryTask(List<String> history, Continuation $completion) {
        super(2, (Continuation) $completion);
        this.history = history;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets a fresh instance that carries the same history list.
        return (Continuation) new SearchHistoryTask(this.history, continuation);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        CoroutineScope scope = (CoroutineScope) value;
        // invoke builds that fresh instance and runs it at once; the scope argument is only passed
        // along.
        return ((SearchHistoryTask) (Continuation) create(scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if resumed with a failure, before anything is saved.
        ResultKt.throwOnFailure($result);
        SearchHistoryStore.save(history);
        return Unit.INSTANCE;
    }
}
