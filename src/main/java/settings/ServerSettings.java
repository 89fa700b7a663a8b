/*
 * serverUrl reads and writes one key of the "server_settings" file, which is fetched from
 * RemoteConfigHolder's context on every call.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import config.RemoteConfigHolder;

/**
 * The music server address (the API domain) the app's services use, kept in the app's preferences; empty until set.
 */
public final class ServerSettings {
    public static final ServerUrl serverUrl = new ServerUrl();

    private ServerSettings() {
    }

    public static final class ServerUrl {
        private static final String KEY = "server_url";

        private SharedPreferences prefs() {
            return RemoteConfigHolder.getContext().getSharedPreferences("server_settings", Context.MODE_PRIVATE);
        }

        public String get() {
            return prefs().getString(KEY, "");
        }

        public void set(String url) {
            // Trims the value and stores null as "", so "  api  " becomes "api"; apply updates
            // memory now and the disk later.
            prefs().edit().putString(KEY, url == null ? "" : url.trim()).apply();
        }
    }
}
