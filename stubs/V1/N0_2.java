// Stand-in for androidx.media3 session MediaControllerImplLegacy (a context, b controller, c token, j browser).
package V1;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;

public class N0_2 {
    /** SessionToken: a.d() = the session service. */
    public static final class Token {
        public final Token a = this;
        private final ComponentName service;

        public Token(ComponentName service) {
            this.service = service;
        }

        public ComponentName d() {
            return service;
        }
    }

    /** MediaController: c.L0() = the connection hints. */
    public static final class Controller {
        public final Controller c = this;
        private final Bundle hints;

        public Controller(Bundle hints) {
            this.hints = hints;
        }

        public Bundle L0() {
            return hints;
        }
    }

    /** The browser's connection callback. */
    public class b_2 extends MediaBrowser.ConnectionCallback {
    }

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
