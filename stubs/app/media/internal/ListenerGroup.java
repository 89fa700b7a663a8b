// Stand-in for androidx.media3 ListenerSet.
package app.media.internal;

public final class ListenerGroup {
    public interface Event {
        void onAction(Object listener);
    }
}
