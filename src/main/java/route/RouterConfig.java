/*
 * The constructor fills the route table with each path, its screen class and whether it needs
 * login. RouteResolver later looks paths up here and chooses an activity or the fragment host
 * based on the class.
 */
package route;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ClassReference;

import routing.RouteMeta;

import app.forms.ThreeFieldFormFragment;
import app.forms.TwoFieldFormFragment;
import app.library.LocalMusicFragment;
import app.login.LoginFragment;
import app.music.ui.RankingFragment;
import app.playlist.square.PlaylistSquareFragment;
import app.search.SearchFragment;
import app.songlist.SongListFragment;
import me.wcy.music.main.playing.PlayingActivity;

/** The router's setup: the route table (what crouter's processor generates) and the login interceptor. */
public final class RouterConfig {
    public final Map<String, RouteMeta> routes = new HashMap<>();
    /**
     * Null until start-up assigns it; it receives the context and the navigation to run.
     */
    public Function2<Context, Function0<Unit>, Unit> interceptor;

    public RouterConfig() {
        add("/playing", PlayingActivity.class, false);
        add("/playlist/detail", SongListFragment.class, false);
        add("/playlist/square", PlaylistSquareFragment.class, false);
        add("/ranking", RankingFragment.class, false);
        // The only route marked needLogin; it shares SongListFragment with /playlist/detail.
        add("/recommend_song", SongListFragment.class, true);
        add("/search", SearchFragment.class, false);
        add("/login", LoginFragment.class, false);
        add("/login/account", TwoFieldFormFragment.class, false);
        add("/login/register", ThreeFieldFormFragment.class, false);
        add("/local_music", LocalMusicFragment.class, false);
    }

    /** Adds a route to its screen class. */
    public final void add(String url, Class<?> target, boolean needLogin) {
        // The class is stored as a Kotlin class reference, which RouteResolver turns back with
        // getJavaClass. Adding the same path twice replaces its earlier entry.
        routes.put(url, new RouteMeta(url, new ClassReference(target), needLogin));
    }
}
