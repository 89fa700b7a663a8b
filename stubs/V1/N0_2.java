// Stand-in for androidx.media3 session MediaControllerImplLegacy (a context, b controller, c token, j browser).
package V1;

import androidx.media3.session.PlayerInfo;
import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;

import androidx.media3.common.Player;

public class N0_2 {
    /** SessionToken: a is its impl. */
    public static final class Token {
        public final TokenImpl a;

        public Token(ComponentName service) {
            a = new TokenImpl(service);
        }
    }

    /** SessionTokenImpl: d() = the session service. */
    public static final class TokenImpl {
        private final ComponentName service;

        TokenImpl(ComponentName service) {
            this.service = service;
        }

        public ComponentName d() {
            return service;
        }

        public boolean isLegacy() {
            return false;
        }
    }

    /** MediaController: c is its impl, whose L0() gives the connection hints. */
    public static final class Controller {
        public final ControllerImpl c;

        public Controller(Bundle hints) {
            c = new ControllerImpl(hints);
        }
    }

    public static final class ControllerImpl {
        private final Bundle hints;

        ControllerImpl(Bundle hints) {
            this.hints = hints;
        }

        public Bundle L0() {
            return hints;
        }
    }

    /** The browser's connection callback. */
    public class b_2 extends MediaBrowser.ConnectionCallback {
    }

    /** Its controller info: the player info and the available commands. */
    public static class d_2 {
        public PlayerInfo a;
        public Player.Commands c;
    }

    public d_2 p;
    public final Context a;
    public final Controller b;
    public final Token c;
    public W1.e_2 j;

    public N0_2(Context context, Token token, Controller controller) {
        a = context;
        c = token;
        b = controller;
    }
}
