package route;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ClassReference;

import routing.RouteMeta;

/** The router's setup: the route table (what crouter's processor generates) and the login interceptor. */
public final class RouterConfig {
    public final Map<String, RouteMeta> routes = new HashMap<>();
    public Function2<Context, Function0<Unit>, Unit> interceptor;

    public RouterConfig() {
        add("/playing", "me.wcy.music.main.playing.PlayingActivity", false);
        add("/playlist/detail", "app.songlist.SongListFragment", false);
        add("/playlist/square", "app.playlist.square.PlaylistSquareFragment", false);
        add("/ranking", "app.music.ui.RankingFragment", false);
        add("/recommend_song", "app.songlist.SongListFragment", true);
        add("/search", "app.search.SearchFragment", false);
        add("/login", "app.login.LoginFragment", false);
        add("/login/account", "app.forms.TwoFieldFormFragment", false);
        add("/login/register", "app.forms.ThreeFieldFormFragment", false);
    }

    /** Adds a route; a screen class not in the app leaves its path unknown until it lands. */
    public final void add(String url, String className, boolean needLogin) {
        try {
            Class<?> target = Class.forName(className, false, RouterConfig.class.getClassLoader());
            routes.put(url, new RouteMeta(url, new ClassReference(target), needLogin));
        } catch (ClassNotFoundException e) {
            routes.remove(url);
        }
    }
}
