// Stand-in for androidx.media3 BackgroundThreadStateHandler.
package app.media.internal;

public final class ValueTracker {
    public interface ChangeListener {
        void onStateChanged(Object oldValue, Object newValue);
    }
}
