package app.router;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ClassReference;

import me.wcy.music.main.playing.PlayingActivity;
import routing.RouteMeta;

/** The router's setup: the route table and the login provider consulted for routes that need login. */
public final class RouterConfig {
    public final List<RouteMeta> routes = new ArrayList<>();
    public Function2<Context, Function0<Unit>, Unit> interceptor;

    public RouterConfig() {
        routes.add(new RouteMeta("/playing", new ClassReference(PlayingActivity.class), false));
    }

    public final RouteMeta find(String path) {
        for (RouteMeta meta : routes) {
            if (meta.url.equals(path)) {
                return meta;
            }
        }
        return null;
    }
}
