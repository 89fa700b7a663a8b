// Stand-in for androidx.media3 MediaSessionImpl.
package session;

import androidx.media3.session.SessionToken;
import androidx.media3.session.MediaSessionLegacyStub;
import androidx.media3.session.PlayerWrapper;
import androidx.media3.session.PlayerInfo;
import androidx.media3.common.Player;
import android.content.Intent;
import android.view.KeyEvent;

import com.google.common.util.concurrent.Futures;

import java.util.List;

public class SessionHandler {
    public MediaSessionLegacyStub helper;
    public Listener listener;
    public PlayerInfo snapshot;
    public final SessionDispatcher stub = new SessionDispatcher(this);
    public SessionToken spec;
    public MediaNotificationManager.Callback callback;
    public Player.Commands playerCommands;
    public SessionContext.Callback sessionCallback;
    public List<?> mediaItems;
    public PlayRequestListener playRequestListener;
    public SessionContext.ControllerEntry mediaNotificationController;
    public KeyEvent lastMediaButton;
    public PlayerWrapper playerWrapper;
    public boolean playIfSuppressed;
    public int positionInfoUpdates;

    /** The periodic position update sent to the controllers. */
    public void notifyPeriodicSessionPositionInfoChanges() {
        // Only counts the calls here, while MediaSessionImpl sends the current position info to
        // its connected controllers.
        positionInfoUpdates++;
    }

    public void handleMediaControllerPlayRequest(SessionContext.ControllerEntry controller, boolean callOnPlayerInteractionFinished) {
        if (playerWrapper != null) {
            playerWrapper.playing = true;
        }
    }

    public Object setMediaItems(SessionContext.ControllerEntry controller, List<?> items) {
        mediaItems = items;
        return Futures.immediateFuture(items);
    }

    public Boolean getResult() {
        return playRequestListener == null || playRequestListener.onPlayRequested(this);
    }

    public SessionContext.ControllerEntry getControllerInfo() {
        return mediaNotificationController;
    }

    public boolean handleMediaButton(SessionContext.ControllerEntry controller, Intent intent) {
        KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (!Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction()) || keyEvent == null) {
            return false;
        }
        // Only keeps the key event and returns true for any media-button intent with a key, while
        // MediaSessionImpl also acts on the key, such as playing or pausing.
        lastMediaButton = keyEvent;
        return true;
    }

    public interface PlayRequestListener {
        boolean onPlayRequested(SessionHandler session);
    }

    public Object u(SessionContext.ControllerEntry controller) {
        return null;
    }

    public void B(SessionContext.ControllerEntry controller) {
    }

    /** A task for one controller's callback. */
    public interface RemoteControllerTask {
        void h(SessionContext.ControllerCb controller, int sequence) throws android.os.RemoteException;
    }

    /** handleAvailablePlayerCommandsChanged. */
    public void update(Player.Commands commands) {
        playerCommands = commands;
    }

    /** The session's listener on its player. */
    public static class Listener implements Player.Listener {
        public final SessionHandler session;
        public final PlayerWrapper player;

        public Listener(SessionHandler session, PlayerWrapper player) {
            this.session = session;
            this.player = player;
        }
    }
}
