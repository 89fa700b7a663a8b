// Stand-in for androidx.media3 MediaSessionImpl.
package session;

import android.content.Intent;
import android.view.KeyEvent;

import com.google.common.util.concurrent.Futures;

import java.util.List;

public class SessionHandler {
    public List<?> mediaItems;
    public PlayRequestListener playRequestListener;
    public SessionContext.ControllerEntry mediaNotificationController;
    public KeyEvent lastMediaButton;
    public V1.w2_2 playerWrapper;
    public boolean playIfSuppressed;
    public int positionInfoUpdates;

    /** The periodic position update sent to the controllers. */
    public void notifyPeriodicSessionPositionInfoChanges() {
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
        lastMediaButton = keyEvent;
        return true;
    }

    public interface PlayRequestListener {
        boolean onPlayRequested(SessionHandler session);
    }
}
