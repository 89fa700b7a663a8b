/*
 * resolve() looks up the request's path in the config's route table. An activity screen gets an
 * intent to itself, and a fragment screen gets an intent to FragmentHostActivity that carries its
 * class name. The RouteTarget also carries the route's needLogin flag.
 */
package resolve;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import kotlin.jvm.JvmClassMappingKt;

import route.FragmentHostActivity;
import route.RouteRequest;
import route.RouteTarget;
import route.RouterConfig;
import routing.RouteMeta;

/** Maps a request's path to its route table entry and the intent that opens its screen. */
public final class RouteResolver {
    private final RouterConfig config;
    private final RouteRequest request;

    public RouteResolver(RouterConfig config, RouteRequest request) {
        this.config = config;
        this.request = request;
    }

    public final RouteTarget resolve() {
        Uri uri = request.uri;
        // Only the path is the key, so "/search?q=a" looks up "/search". A null uri or an
        // unregistered path yields no meta.
        RouteMeta meta = uri == null ? null : config.routes.get(uri.getPath());
        if (meta == null || request.context == null) {
            // An unknown path or a missing context gives a target with a null intent and needLogin
            // false.
            return new RouteTarget(request, null, false);
        }
        Class<?> screen = JvmClassMappingKt.getJavaClass(meta.target);
        // A fragment screen opens in the host activity, which creates it from its class name.
        Intent intent = Fragment.class.isAssignableFrom(screen)
                ? new Intent(request.context, FragmentHostActivity.class).putExtra(FragmentHostActivity.FRAGMENT, screen.getName())
                : new Intent(request.context, screen);
        return new RouteTarget(request, intent, meta.needLogin);
    }
}
