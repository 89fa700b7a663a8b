/*
 * Handles a route's result as a Kotlin function. Only kind 1 is handled: the target is a
 * LoginFragment, its activity reports RESULT_OK when the route succeeded, and the activity is
 * always finished. Any other kind throws.
 */
package callback;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.login.LoginFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import route.RouteResult;

/** A route's result handler; kind picks it. Kind 1: the login screen closes, passing a successful login on. */
public final class LoginCallback implements Function1<RouteResult, Unit> {
    public final int kind;
    public final Object target;

    public LoginCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(RouteResult result) {
        if (kind != 1) {
            throw new IllegalStateException("unknown login callback kind " + kind);
        }
        FragmentActivity activity = ((LoginFragment) target).requireActivity();
        if (result.isSuccess()) {
            activity.setResult(Activity.RESULT_OK);
        }
        // Finishes on failure too; setResult was not called then, so the caller sees the default
        // RESULT_CANCELED.
        activity.finish();
        return Unit.INSTANCE;
    }
}
