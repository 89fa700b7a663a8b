// Stand-in for androidx.media3 ListenerSet.
package app.media.internal;

import androidx.media3.common.FlagSet;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerGroup<T> {
    public final CopyOnWriteArrayList<T> listeners = new CopyOnWriteArrayList<>();

    /**
     * eventFlag is ignored and listeners are called at once on the caller's thread, unlike media3
     * ListenerSet, which queues events.
     */
    public void sendEvent(int eventFlag, Event event) {
        for (T listener : listeners) {
            event.onAction(listener);
        }
    }

    public interface IterationFinishedEvent {
        void onIterationFinished(Object listener, FlagSet flags);
    }

    public interface Event {
        void onAction(Object listener);
    }
}
