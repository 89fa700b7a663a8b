package me.wcy.music;

import android.app.Application;
import android.net.Uri;

import app.compat.TaskRunnable;
import app.main.listeners.ScreenActionHandler;
import app.state.SessionState;
import kotlin.Unit;
import route.MusicRequests;
import route.RouteRequest;

import darkmode.DarkModeService;

/**
 * The application: holds the app's component and runs the start-up work.
 */
public class MusicApplication extends Application implements u5.b_2 {
    public static int initState;
    private AppComponent component;
    public DarkModeService darkModeService;

    @Override
    public void onCreate() {
        super.onCreate();
        config.RemoteConfigHolder.init(this);
        delegate.PrefDelegates.init(this);
        // Restores the stored login before any screen or route asks for it.
        ((AppComponent) e()).getUserService();
        darkModeService = ((AppComponent) e()).getDarkModeService();
        darkModeService.init();
        listener.LyricsLocator.init(this);
        new TaskRunnable(6, this).run();
        // Login interceptor: a needLogin route starts at once when logged in, else after /login returns OK.
        MusicRequests.config.interceptor = (context, task) -> {
            if (Boolean.TRUE.equals(SessionState.loggedIn.getValue())) {
                task.invoke();
            } else {
                RouteRequest.MusicRequestBuilder login = MusicRequests.builder(context);
                login.uri = Uri.parse("/login");
                login.callback(new ScreenActionHandler(3, task));
            }
            return Unit.INSTANCE;
        };
    }

    @Override
    public final Object e() {
        if (component == null) {
            component = new AppComponent(this);
        }
        return component;
    }
}
