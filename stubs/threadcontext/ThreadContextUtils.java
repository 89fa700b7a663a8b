// Stand-in for kotlinx.coroutines.internal.ThreadContextKt (installs a context's thread-context elements).
package threadcontext;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class ThreadContextUtils {
    private ThreadContextUtils() {
    }

    @SuppressWarnings("unchecked")
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        if (countOrElement instanceof ThreadContextElement) {
            return ((ThreadContextElement<Object>) countOrElement).updateThreadContext(context);
        }
        // A count or null is not used: every thread-context element in the context is updated and
        // its old state listed, even when there are none, while kotlinx.coroutines returns a
        // marker for zero elements.
        List<Object[]> states = new ArrayList<>();
        context.fold(states, (list, element) -> {
            if (element instanceof ThreadContextElement) {
                ThreadContextElement<Object> threadElement = (ThreadContextElement<Object>) element;
                list.add(new Object[]{threadElement, threadElement.updateThreadContext(context)});
            }
            return list;
        });
        return states;
    }

    @SuppressWarnings("unchecked")
    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        if (oldState instanceof List) {
            List<Object[]> states = (List<Object[]>) oldState;
            for (int i = states.size() - 1; i >= 0; i--) {
                Object[] state = states.get(i);
                ((ThreadContextElement<Object>) state[0]).restoreThreadContext(context, state[1]);
            }
            return;
        }
        ThreadContextElement<Object> element = (ThreadContextElement<Object>) context.get((CoroutineContext.Key<ThreadContextElement<Object>>) findKey(context));
        if (element != null) {
            element.restoreThreadContext(context, oldState);
        }
    }

    private static CoroutineContext.Key<?> findKey(CoroutineContext context) {
        return context.fold(null, (key, element) -> key == null && element instanceof ThreadContextElement ? element.getKey() : key);
    }
}
