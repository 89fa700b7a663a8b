package app.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** One navigation request: the context it starts from, the route path and the extras for the target. */
public final class RouteRequest {
    public final Context context;
    public final Uri uri;
    public final Intent extras;

    public RouteRequest(Context context, Uri uri, Intent extras) {
        this.context = context;
        this.uri = uri;
        this.extras = extras;
    }

    @Override
    public String toString() {
        return "RouteRequest(uri=" + uri + ", extras=" + extras.getExtras() + ")";
    }

    /** Collects the path and extras of a request and sends it. */
    public static final class MusicRequestBuilder {
        public final Context context;
        public Uri uri;
        public final Intent extras = new Intent();

        public MusicRequestBuilder(Context context) {
            this.context = context;
        }

        public final void navigate() {
            MusicRequests.start(new RouteRequest(context, uri, extras));
        }
    }
}
