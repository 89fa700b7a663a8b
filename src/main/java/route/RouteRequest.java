/*
 * The builder gathers the context, path and extras. navigate and callback each wrap them in a new
 * RouteRequest and pass it to the host from MusicRequests.starter; callback also hands over the
 * result function.
 */
package route;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One navigation request: the context it starts from, the route path and the extras for the target. */
public final class RouteRequest {
    public final Context context;
    public final Uri uri;
    /**
     * An Intent used only to hold extras; toString prints its extras bundle.
     */
    public final Intent extras;

    public RouteRequest(Context context, Uri uri, Intent extras) {
        this.context = context;
        this.uri = uri;
        this.extras = extras;
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public String toString() {
        return "RouteRequest(uri=" + uri + ", extras=" + extras.getExtras() + ")";
    }

    /** Collects the path and extras of a request and sends it, with or without a result callback. */
    public static final class MusicRequestBuilder {
        public final Context context;
        public Uri uri;
        /**
         * Passed by reference into each request, so extras added after one navigate call also
         * appear in any later request from this builder.
         */
        public final Intent extras = new Intent();

        public MusicRequestBuilder(Context context) {
            this.context = context;
        }

        public final void navigate() {
            MusicRequests.starter(context).route(new RouteRequest(context, uri, extras));
        }

        public final void callback(Function1<? super RouteResult, Unit> callback) {
            MusicRequests.starter(context).routeWithCallback(new RouteRequest(context, uri, extras), callback);
        }
    }
}
