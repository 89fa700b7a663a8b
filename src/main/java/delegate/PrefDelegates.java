package delegate;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

/**
 * Property delegates that keep settings in the app's SharedPreferences files.
 */
public final class PrefDelegates {
    private static Context appContext;

    private PrefDelegates() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    static SharedPreferences preferences(String fileName) {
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
            preferences(fileName).edit().putString(key, value).apply();
        }
    }
}
