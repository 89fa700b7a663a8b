// Stand-in for a library value source that posts its value to a weakly held listener (possibly media3 NetworkTypeObserver).
package app.media.internal;

import java.lang.ref.WeakReference;

public class ValueSource {
    private final Object value;

    public ValueSource(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public interface Listener {
        void onValue(Object value);
    }

    public static final class NotifyTask {
        public final ValueSource this$0;
        public final WeakReference<Listener> listenerRef;

        public NotifyTask(ValueSource source, Listener listener) {
            this.this$0 = source;
            this.listenerRef = new WeakReference<>(listener);
        }
    }
}
