/*
 * Each setting is a StringPref delegate reached through the single INSTANCE. Each accessor passes
 * the owner and a property reference to its delegate, which does the actual reading and writing.
 * The properties array holds the references in a fixed order, so an accessor's index must match
 * its entry.
 */
package prefs;

import delegate.PrefDelegates;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * The app's settings, each one a delegated property kept in the "settings" preferences file.
 */
public final class AppSettings {
    public static final String FILE_NAME = "settings";
    /**
     * The order matters: getDarkMode and setDarkMode use index 4, which is the darkMode entry.
     */
    public static final KProperty<Object>[] properties;
    public static final AppSettings INSTANCE;
    public static final PrefDelegates.StringPref darkMode;
    /** Whether removing a song from a playlist asks first; on unless turned off. */
    public static final PrefDelegates.StringPref deleteConfirm = new PrefDelegates.StringPref(FILE_NAME, "delete_confirm", "true");

    static {
        @SuppressWarnings("unchecked")
        KProperty<Object>[] declared = new KProperty[]{
                new MutablePropertyReference1Impl(AppSettings.class, "playSoundQuality", "getPlaySoundQuality()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(AppSettings.class, "filterSize", "getFilterSize()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(AppSettings.class, "filterTime", "getFilterTime()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(AppSettings.class, "apiDomain", "getApiDomain()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(AppSettings.class, "darkMode", "getDarkMode()Ljava/lang/String;", 0)};
        properties = declared;
        INSTANCE = new AppSettings();
        // Stored as a string with default "0"; it is set last in the static block, after
        // properties and INSTANCE.
        darkMode = new PrefDelegates.StringPref(FILE_NAME, "dark_mode", "0");
    }

    private AppSettings() {
    }

    public String getDarkMode() {
        return darkMode.getValue(this, properties[4]);
    }

    public void setDarkMode(String value) {
        darkMode.setValue(this, properties[4], value);
    }

    public boolean isDeleteConfirmEnabled() {
        // parseBoolean is true only for "true" in any letter case, so a stored "TRUE" keeps the
        // prompt, while "yes" or "1" turns it off.
        return Boolean.parseBoolean(deleteConfirm.getValue(this, null));
    }
}
