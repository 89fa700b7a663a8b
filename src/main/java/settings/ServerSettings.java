package settings;

import android.content.Context;
import android.content.SharedPreferences;

import config.RemoteConfigHolder;

/**
 * The music server address the API services use, kept in the app's preferences.
 */
public final class ServerSettings {
    public static final String DEFAULT_URL = "http://127.0.0.1:3000/";
    public static final ServerUrl serverUrl = new ServerUrl();

    private ServerSettings() {
    }

    public static final class ServerUrl {
        private static final String KEY = "server_url";

        private SharedPreferences prefs() {
            return RemoteConfigHolder.getContext().getSharedPreferences("server_settings", Context.MODE_PRIVATE);
        }

        public String get() {
            return prefs().getString(KEY, DEFAULT_URL);
        }

        public void set(String url) {
            prefs().edit().putString(KEY, url).apply();
        }
    }
}
