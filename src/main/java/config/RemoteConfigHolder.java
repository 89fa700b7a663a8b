/*
 * Keeps the Application handed to init() in a static field and serves it through getContext(),
 * which throws until init has run.
 */
package config;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import api.ApiResponseConfig;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the running Application (set by MusicApplication.onCreate), its debug flag and the server
 * envelope settings.
 */
public final class RemoteConfigHolder {
    private static final RemoteConfigHolder INSTANCE = new RemoteConfigHolder();
    private static Application application;

    /**
     * Computed once, on first read, from the FLAG_DEBUGGABLE bit, so it also requires init to have
     * run first.
     */
    public static final Lazy<Boolean> isDebug = LazyKt.lazy(
            () -> (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

    /**
     * A field of the single INSTANCE, starting from ApiResponseConfig.defaults() and replaceable
     * at runtime.
     */
    public ApiResponseConfig apiResponseConfig = ApiResponseConfig.defaults();

    private RemoteConfigHolder() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Application getContext() {
        if (application == null) {
            throw new IllegalStateException("RemoteConfigHolder.init was not called");
        }
        return application;
    }

    public static RemoteConfigHolder getInstance() {
        return INSTANCE;
    }
}
