package app.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import routing.RouteMeta;

/** Entry point of the router: builds requests and starts the activity their path names. */
public final class MusicRequests {
    public static final RouterConfig config = new RouterConfig();

    private MusicRequests() {
    }

    public static RouteRequest.MusicRequestBuilder request(Context context) {
        return new RouteRequest.MusicRequestBuilder(context);
    }

    static void start(final RouteRequest request) {
        String path = request.uri == null ? null : request.uri.getPath();
        final RouteMeta meta = path == null || path.isEmpty() ? null : config.find(path);
        if (meta == null) {
            Log.e("CRouter", "no target found for request: " + request);
            return;
        }
        if (meta.needLogin && config.interceptor != null) {
            config.interceptor.invoke(request.context, () -> {
                startTarget(request, meta);
                return Unit.INSTANCE;
            });
            return;
        }
        startTarget(request, meta);
    }

    private static void startTarget(RouteRequest request, RouteMeta meta) {
        Intent intent = new Intent(request.context, JvmClassMappingKt.getJavaClass(meta.target));
        intent.putExtras(request.extras);
        intent.setData(request.uri);
        if (!(request.context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            request.context.startActivity(intent);
        } catch (Exception e) {
            Log.e("CRouter", "start activity error, request=" + request, e);
        }
    }
}
