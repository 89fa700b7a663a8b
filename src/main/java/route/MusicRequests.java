/*
 * builder() starts a request, and navigate or callback on it asks starter() for a router host and
 * hands the request over. starter keeps one host fragment per activity, found by tag, so repeated
 * requests from the same activity share it.
 */
package route;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.router.CRouterApi;
import app.router.CRouterFragment;
import app.router.CRouterSupportFragment;

/** Entry point of the router: its config, the request builders and the host fragment that starts them. */
public final class MusicRequests {
    /**
     * A single static config for the app; its interceptor stays null until start-up code assigns
     * it.
     */
    public static final RouterConfig config = new RouterConfig();
    private static final String TAG = "route.host";

    private MusicRequests() {
    }

    public static RouteRequest.MusicRequestBuilder builder(Context context) {
        return new RouteRequest.MusicRequestBuilder(context);
    }

    /** The host fragment attached to the calling activity; without an activity a detached one, which only logs. */
    static CRouterApi starter(Context context) {
        // Unwraps wrappers such as a themed context down to the activity. An application context
        // stops at a base that is not a wrapper and skips both branches below.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
            Fragment host = manager.findFragmentByTag(TAG);
            if (host == null) {
                host = new CRouterSupportFragment();
                // Committed right away so the new host is attached before it is cast and used.
                manager.beginTransaction().add(host, TAG).commitNowAllowingStateLoss();
            }
            return (CRouterApi) host;
        }
        if (context instanceof Activity) {
            android.app.FragmentManager manager = ((Activity) context).getFragmentManager();
            android.app.Fragment host = manager.findFragmentByTag(TAG);
            if (host == null) {
                host = new CRouterFragment();
                manager.beginTransaction().add(host, TAG).commitAllowingStateLoss();
                // Runs the pending commit at once so the new host is attached before it is
                // returned.
                manager.executePendingTransactions();
            }
            return (CRouterApi) host;
        }
        return new CRouterFragment();
    }
}
