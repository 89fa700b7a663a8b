// Stand-in for androidx.media3 session MediaSessionLegacyStub.
package androidx.media3.session;

import androidx.media3.session.PlayerWrapper;
import androidx.media3.common.Timeline;
import android.os.RemoteException;

import compat.ConnectionResult;
import compat.MediaSessionCompat;
import session.SessionContext;
import session.SessionHandler;

public class MediaSessionLegacyStub {
    public SessionHandler sessionImpl;
    public final Notifier notifier = new Notifier();
    public final MediaSessionCompat mediaSession = new MediaSessionCompat();

    /** createPlaybackStateCompat. */
    public ConnectionResult createResult(PlayerWrapper player) {
        return new ConnectionResult(player.getPlaybackState());
    }

    public interface SessionTask {
        void run(SessionContext.ControllerEntry controller);
    }

    /** Its callback for the legacy controllers: keeps the player and timeline it was last told. */
    public static class Notifier {
        public PlayerWrapper player;
        public Timeline timeline;

        public void onPlayerChanged(int sequence, PlayerWrapper player) throws RemoteException {
            this.player = player;
        }

        public void onTimelineChanged(Timeline timeline) {
            this.timeline = timeline;
        }
    }
}
