// Stand-in for androidx.appcompat AppCompatDelegate.
package h;

import android.app.Activity;
import android.app.LocaleManager;
import android.content.Context;
import android.os.LocaleList;

import androidx.collection.ArraySet;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class f_2 {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    public static final ArraySet<WeakReference<f_2>> s = new ArraySet<>();
    public static Y.e_2 o_3;
    public static boolean r;
    private static int defaultNightMode = MODE_NIGHT_FOLLOW_SYSTEM;

    private final Context context;

    public f_2(Context context) {
        this.context = context;
        synchronized (s) {
            s.add(new WeakReference<>(this));
        }
    }

    public Context g() {
        return context;
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }

    public static void setDefaultNightMode(int mode) {
        if (mode != MODE_NIGHT_FOLLOW_SYSTEM && mode != MODE_NIGHT_NO && mode != MODE_NIGHT_YES) {
            throw new IllegalArgumentException("setDefaultNightMode() called with an unknown mode");
        }
        if (defaultNightMode == mode) {
            return;
        }
        defaultNightMode = mode;
        ArrayList<Activity> activities = new ArrayList<>();
        synchronized (s) {
            for (WeakReference<f_2> reference : s) {
                f_2 delegate = reference.get();
                if (delegate != null && delegate.context instanceof Activity && !((Activity) delegate.context).isDestroyed()) {
                    activities.add((Activity) delegate.context);
                }
            }
        }
        for (Activity activity : activities) {
            activity.recreate();
        }
    }

    public static final class a_2 {
        public static LocaleList a(String languageTags) {
            return LocaleList.forLanguageTags(languageTags);
        }
    }

    public static final class b_2 {
        public static LocaleList a(Object localeManager) {
            return ((LocaleManager) localeManager).getApplicationLocales();
        }

        public static void b(Object localeManager, LocaleList locales) {
            ((LocaleManager) localeManager).setApplicationLocales(locales);
        }
    }
}
