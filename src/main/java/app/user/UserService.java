package app.user;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The signed-in user: whether someone is logged in, and signing out. */
public interface UserService {
    boolean isLoggedIn();

    void signOut(Activity activity, Function0<Unit> onSignedOut);

    /** Static forms of the calls, as the Kotlin interface's default-argument bridge offered them. */
    final class Defaults {
        private Defaults() {
        }

        public static void signOut(UserService userService, Activity activity, Function0<Unit> onSignedOut, int defaults) {
            userService.signOut(activity, onSignedOut);
        }
    }
}
