/*
 * Declares the user session API: a profile StateFlow for observers, a logged-in check, login with
 * the server's auth data and cookie, and a signOut that can report back through a callback.
 * Defaults offers a static signOut that forwards straight to the instance.
 */
package app.user;

import android.app.Activity;

import app.auth.AuthData;
import app.model.ProfileData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

/** The signed-in user: the profile (null when signed out), login and signing out. */
public interface UserService {
    StateFlow<ProfileData> getProfile();

    boolean isLoggedIn();

    /** Keeps the session the server granted, with the cookie it set. */
    void login(AuthData data, String cookie);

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
