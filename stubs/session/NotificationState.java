// Stand-in for androidx.media3 MediaNotificationManager: a controller future per session (map), run on the main thread.
package session;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

import androidx.media3.common.Player;
import androidx.media3.session.MediaController;

public class NotificationState {
    public final MediaNotificationManager outer;
    public final HashMap<SessionContext, Entry> map = new HashMap<>();
    public final Executor executor = new Handler(Looper.getMainLooper())::post;

    public NotificationState(MediaNotificationManager outer) {
        this.outer = outer;
    }

    /** Listens to one session's controller; connected once the controller is built. */
    public class ControllerListener implements MediaController.Listener, Player.Listener {
        public final SessionContext session;
        public boolean connected;

        public ControllerListener(MediaNotificationManager service, SessionContext session) {
            this.session = session;
        }
    }

    public static final class Entry {
        public final MediaControllerFuture future;

        public Entry(MediaControllerFuture future) {
            this.future = future;
        }
    }
}
