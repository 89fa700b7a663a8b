/*
 * Gets the running Application from ActivityThread so strings can be read, and toasts shown,
 * without passing a Context around.
 */
package app.utils;

import android.app.ActivityThread;
import android.app.Application;

/** Reads the app's resources without a context at hand. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static Application getApp() {
        return ActivityThread.currentApplication();
    }

    public static String getString(int resId) {
        return getApp().getString(resId);
    }
}
