/*
 * Turns a stored night-mode setting into AppCompat's default night mode. init reads the setting
 * from AppSettings, Mode.of maps it to one of three singleton modes, and apply passes that mode's
 * AppCompat constant to AppCompatDelegate. AppCompatDelegate then uses it for every activity in
 * the process.
 */
package darkmode;

import androidx.appcompat.app.AppCompatDelegate;

import javax.inject.Inject;
import javax.inject.Singleton;

import prefs.AppSettings;

/**
 * Applies the chosen night mode to the app (light, dark or following the system).
 */
@Singleton
public final class DarkModeService {
    @Inject
    public DarkModeService() {
    }

    public static void apply(Mode mode) {
        AppCompatDelegate.setDefaultNightMode(mode.nightMode);
    }

    public void init() {
        apply(Mode.of(AppSettings.INSTANCE.getDarkMode()));
    }

    /**
     * Each mode pairs the string kept in settings with AppCompat's night-mode constant. The
     * private constructors allow exactly one instance per mode.
     */
    public abstract static class Mode {
        public final String value;
        public final int nightMode;

        Mode(String value, int nightMode) {
            this.value = value;
            this.nightMode = nightMode;
        }

        public static Mode of(String value) {
            // Unknown values, including null, fall back to FollowSystem. "1" gives Light and "2"
            // gives Dark, while "0" and "abc" both give FollowSystem.
            return "1".equals(value) ? Light.INSTANCE : "2".equals(value) ? Dark.INSTANCE : FollowSystem.INSTANCE;
        }

        public static final class Light extends Mode {
            public static final Light INSTANCE = new Light();

            private Light() {
                super("1", AppCompatDelegate.MODE_NIGHT_NO);
            }
        }

        public static final class Dark extends Mode {
            public static final Dark INSTANCE = new Dark();

            private Dark() {
                super("2", AppCompatDelegate.MODE_NIGHT_YES);
            }
        }

        public static final class FollowSystem extends Mode {
            public static final FollowSystem INSTANCE = new FollowSystem();

            private FollowSystem() {
                super("0", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            }
        }
    }
}
