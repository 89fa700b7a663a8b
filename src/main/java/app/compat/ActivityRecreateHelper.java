/*
 * Looks up hidden framework members once, in the static initializer, and keeps each in a field
 * that is null when its lookup fails. RecreationCallbacks follows one activity and records whether
 * that instance started and whether it was destroyed. When an activity pauses after the tracked
 * one was destroyed without starting, queueOnStopIfNecessary compares its token and hash code with
 * the saved ones. On a match it posts a RecreatorRunnable to the front of the main queue.
 */
package app.compat;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/** Reflective members used to recreate an activity below API 28. */
public final class ActivityRecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class<?> activityThreadClass;
    public static final Field mainThreadField;
    public static final Field tokenField;
    public static final Method performStopActivity3Params;
    public static final Method performStopActivity2Params;
    public static final Method requestRelaunchActivity;

    static {
        activityThreadClass = findActivityThreadClass();
        mainThreadField = findActivityField("mMainThread");
        tokenField = findActivityField("mToken");
        performStopActivity3Params = findMethod(activityThreadClass, "performStopActivity",
                IBinder.class, boolean.class, String.class);
        performStopActivity2Params = findMethod(activityThreadClass, "performStopActivity",
                IBinder.class, boolean.class);
        int sdkInt = Build.VERSION.SDK_INT;
        // requestRelaunchActivity is looked up, with its nine-parameter signature, only on API 26
        // and 27; on other levels the field stays null and no lookup is tried.
        requestRelaunchActivity = sdkInt == 26 || sdkInt == 27
                ? findMethod(activityThreadClass, "requestRelaunchActivity", IBinder.class, List.class, List.class,
                        int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class)
                : null;
    }

    private ActivityRecreateHelper() {
    }

    private static Class<?> findActivityThreadClass() {
        // Catching Throwable turns any failure, errors included, into null, so a missing member
        // leaves its field null instead of breaking the static initializer.
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable th) {
            return null;
        }
    }

    private static Field findActivityField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable th) {
            return null;
        }
    }

    private static Method findMethod(Class<?> cls, String name, Class<?>... parameterTypes) {
        // Returns null for a null class, so all three method fields are null when ActivityThread
        // cannot be loaded.
        if (cls == null) {
            return null;
        }
        try {
            Method method = cls.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable th) {
            return null;
        }
    }

    static boolean queueOnStopIfNecessary(Object recreatingToken, int recreatingHashCode, Activity activity) {
        try {
            // If tokenField or mainThreadField is null, get throws NullPointerException, which the
            // catch turns into a logged false.
            Object token = tokenField.get(activity);
            // Both the token and the hash code must match the tracked values, so a different
            // activity, or one with another token, is ignored and nothing is posted.
            if (token != recreatingToken || activity.hashCode() != recreatingHashCode) {
                return false;
            }
            Object mainThread = mainThreadField.get(activity);
            // Posting at the front of the queue makes the runnable run before any message already
            // waiting on the main thread.
            mainHandler.postAtFrontOfQueue(new RecreatorRunnable(mainThread, 0, token));
            return true;
        } catch (Throwable th) {
            Log.e("ActivityRecreator", "Exception while fetching field values", th);
            return false;
        }
    }

    /** Watches the activity being recreated and stops it if the relaunch skipped onStop. */
    public static final class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
        public Object recreatingToken;
        private Activity activity;
        /**
         * Captured in the constructor, so it still identifies the original instance after the
         * activity field is cleared on destroy.
         */
        private final int recreatingHashCode;
        private boolean started;
        private boolean destroyed;
        private boolean stopQueued;

        public RecreationCallbacks(Activity activity) {
            this.activity = activity;
            this.recreatingHashCode = activity.hashCode();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (this.activity == activity) {
                this.started = true;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Example: with destroyed true, started and stopQueued false, and a pausing activity
            // whose token and hash code match, the stop is posted and stopQueued is set, so later
            // pauses skip it. If the tracked activity had started first, nothing is queued.
            if (this.destroyed && !this.stopQueued && !this.started
                    && queueOnStopIfNecessary(this.recreatingToken, this.recreatingHashCode, activity)) {
                this.stopQueued = true;
                this.recreatingToken = null;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (this.activity == activity) {
                this.activity = null;
                this.destroyed = true;
            }
        }
    }
}
