// Stand-in for the media3 lambda run when a session's notification controller is built: its listener is connected.
package session;

import com.google.common.util.concurrent.Futures;

public final class ControllerReadyTask implements Runnable {
    private final MediaControllerFuture future;
    private final NotificationState.ControllerListener listener;

    public ControllerReadyTask(NotificationState state, MediaControllerFuture future, NotificationState.ControllerListener listener, SessionContext session, int kind) {
        this.future = future;
        this.listener = listener;
    }

    @Override
    public void run() {
        Futures.getUnchecked(future);
        listener.connected = true;
    }
}
