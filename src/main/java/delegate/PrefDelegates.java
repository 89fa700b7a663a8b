/*
 * Backs Kotlin delegated properties with named SharedPreferences files. init stores the
 * application context once, and preferences opens a file by name from it. Each of the three
 * delegate classes reads and writes one key through the getValue/setValue operator shape, ignoring
 * the owning object and the property. Strings and longs are stored directly, while ObjectPref
 * round-trips any type through the shared Gson as a JSON string.
 */
package delegate;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

/**
 * Property delegates that keep settings in the app's SharedPreferences files.
 */
public final class PrefDelegates {
    /**
     * Set by init. Keeping the application context rather than the caller's context stops this
     * static field from holding on to an activity.
     */
    private static Context appContext;

    private PrefDelegates() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static SharedPreferences preferences(String fileName) {
        // Any delegate read or write made before init fails here, instead of failing later with a
        // null context.
        if (appContext == null) {
            throw new IllegalStateException("PrefDelegates.init(Context) has not been called");
        }
        return appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static final class StringPref {
        public final String fileName;
        public final String key;
        public final String defValue;

        public StringPref(String fileName, String key, String defValue) {
            this.fileName = fileName;
            this.key = key;
            this.defValue = defValue;
        }

        public String getValue(Object thisRef, KProperty<?> property) {
            return preferences(fileName).getString(key, defValue);
        }

        public void setValue(Object thisRef, KProperty<?> property, String value) {
            // apply() updates the in-memory values at once and writes the file in the background,
            // so a following getValue already sees the new string.
            preferences(fileName).edit().putString(key, value).apply();
        }
    }

    public static final class LongPref {
        public final String fileName;
        public final String key;
        public final long defValue;

        public LongPref(String fileName, String key, long defValue) {
            this.fileName = fileName;
            this.key = key;
            this.defValue = defValue;
        }

        public long getValue(Object thisRef, KProperty<?> property) {
            return preferences(fileName).getLong(key, defValue);
        }

        public void setValue(Object thisRef, KProperty<?> property, long value) {
            preferences(fileName).edit().putLong(key, value).apply();
        }
    }

    /** An object kept as JSON; null when absent. */
    public static final class ObjectPref<T> {
        public final String fileName;
        public final String key;
        public final Class<T> type;

        public ObjectPref(String fileName, String key, Class<T> type) {
            this.fileName = fileName;
            this.key = key;
            this.type = type;
        }

        public T getValue(Object thisRef, KProperty<?> property) {
            return json.GsonProvider.getGson().fromJson(preferences(fileName).getString(key, null), type);
        }

        public void setValue(Object thisRef, KProperty<?> property, T value) {
            preferences(fileName).edit().putString(key, json.GsonProvider.getGson().toJson(value)).apply();
        }
    }
}
