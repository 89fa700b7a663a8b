// Stand-in for androidx.media3 session MediaControllerImplLegacy.
package androidx.media3.session;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;

import androidx.media3.session.legacy.MediaBrowserCompat;

import androidx.media3.common.Player;

public class MediaControllerImplLegacy {
    /** MediaController: impl gives the connection hints. */
    public static final class Controller {
        public final ControllerImpl impl;

        public Controller(Bundle hints) {
            impl = new ControllerImpl(hints);
        }
    }

    public static final class ControllerImpl {
        private final Bundle hints;

        ControllerImpl(Bundle hints) {
            this.hints = hints;
        }

        public Bundle getConnectionHints() {
            return hints;
        }
    }

    /** The browser's connection callback. */
    public class ConnectionCallback extends MediaBrowser.ConnectionCallback {
    }

    /** Its controller info: the player info and the available commands. */
    public static class ControllerInfo {
        public PlayerInfo playerInfo;
        public Player.Commands availableCommands;
    }

    public ControllerInfo controllerInfo;
    public final Context context;
    public final Controller instance;
    public final SessionToken token;
    public MediaBrowserCompat browserCompat;

    public MediaControllerImplLegacy(Context context, SessionToken token, Controller controller) {
        this.context = context;
        this.token = token;
        instance = controller;
    }
}
