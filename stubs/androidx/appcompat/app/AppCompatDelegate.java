// Stand-in for androidx.appcompat AppCompatDelegate.
package androidx.appcompat.app;

import android.app.Activity;
import android.app.LocaleManager;
import android.content.Context;
import android.os.LocaleList;

import androidx.collection.ArraySet;
import androidx.core.os.LocaleListCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    public static final ArraySet<WeakReference<AppCompatDelegate>> sActivityDelegates = new ArraySet<>();
    public static LocaleListCompat sRequestedAppLocales;
    public static boolean sIsFrameworkSyncChecked;
    private static int defaultNightMode = MODE_NIGHT_FOLLOW_SYSTEM;

    private final Context context;

    public AppCompatDelegate(Context context) {
        this.context = context;
        synchronized (sActivityDelegates) {
            sActivityDelegates.add(new WeakReference<>(this));
        }
    }

    public Context getContextForDelegate() {
        return context;
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }

    public static void setDefaultNightMode(int mode) {
        // Any other mode throws here, unlike AppCompat, which also accepts its auto modes and only
        // logs an unknown one.
        if (mode != MODE_NIGHT_FOLLOW_SYSTEM && mode != MODE_NIGHT_NO && mode != MODE_NIGHT_YES) {
            throw new IllegalArgumentException("setDefaultNightMode() called with an unknown mode");
        }
        if (defaultNightMode == mode) {
            return;
        }
        defaultNightMode = mode;
        ArrayList<Activity> activities = new ArrayList<>();
        synchronized (sActivityDelegates) {
            for (WeakReference<AppCompatDelegate> reference : sActivityDelegates) {
                AppCompatDelegate delegate = reference.get();
                if (delegate != null && delegate.context instanceof Activity && !((Activity) delegate.context).isDestroyed()) {
                    activities.add((Activity) delegate.context);
                }
            }
        }
        // Every live activity is recreated, unlike AppCompat, which has each delegate reapply the
        // mode and recreate only where needed.
        for (Activity activity : activities) {
            activity.recreate();
        }
    }

    public static final class Api24Impl {
        public static LocaleList localeListForLanguageTags(String languageTags) {
            return LocaleList.forLanguageTags(languageTags);
        }
    }

    public static final class Api33Impl {
        public static LocaleList localeManagerGetApplicationLocales(Object localeManager) {
            return ((LocaleManager) localeManager).getApplicationLocales();
        }

        public static void localeManagerSetApplicationLocales(Object localeManager, LocaleList locales) {
            ((LocaleManager) localeManager).setApplicationLocales(locales);
        }
    }
}
