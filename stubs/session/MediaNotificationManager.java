// Stand-in for androidx.media3 MediaSessionService: a context with its notification manager (get) and session listener (Callback).
package session;

import android.content.Context;
import android.content.ContextWrapper;

public class MediaNotificationManager extends ContextWrapper {
    private NotificationState notifications;

    public MediaNotificationManager(Context base) {
        super(base);
    }

    public NotificationState get(Object unused) {
        if (notifications == null) {
            notifications = new NotificationState(this);
        }
        return notifications;
    }

    /** The listener a session gets from the service. */
    public class Callback {
    }
}
