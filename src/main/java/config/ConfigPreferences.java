/*
 * Exposes two update settings as Kotlin-style delegated properties. The update server comes from
 * ServerSettings with trailing slashes trimmed, and the skipped version code is an int in the
 * config_preferences file. Callers pass INSTANCE and the matching KProperty from
 * delegatedProperties to a delegate's a() to read or b() to write.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import settings.ServerSettings;

/** The app's update settings, read through property delegates: the update server and the skipped version. */
public final class ConfigPreferences {
    public static final ConfigPreferences INSTANCE = new ConfigPreferences();
    /** [0] updateServer, [1] skipVersionCode. */
    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(ConfigPreferences.class, "updateServer", "getUpdateServer()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(ConfigPreferences.class, "skipVersionCode", "getSkipVersionCode()I", 0))};
    public static final ServerDelegate updateServer = new ServerDelegate();
    public static final IntDelegate skipVersionCode = new IntDelegate();

    private ConfigPreferences() {
    }

    /** The one server setting, without its trailing '/' (the update file name is appended with one). */
    public static final class ServerDelegate {
        public String a(ConfigPreferences owner, KProperty<?> property) {
            // trimEnd strips every trailing slash, not just one: "x//" becomes "x".
            return StringsKt.trimEnd(ServerSettings.serverUrl.get(), '/');
        }
    }

    /** An int in the app's preferences under the property's name, 0 when unset. */
    public static final class IntDelegate {
        public int a(ConfigPreferences owner, KProperty<?> property) {
            // The key is the property's name, so passing delegatedProperties[1] reads the
            // "skipVersionCode" entry.
            return prefs().getInt(property.getName(), 0);
        }

        public void b(ConfigPreferences owner, KProperty<?> property, int value) {
            prefs().edit().putInt(property.getName(), value).apply();
        }

        private static SharedPreferences prefs() {
            // Needs RemoteConfigHolder.init to have run, or getContext() throws
            // IllegalStateException; MODE_PRIVATE keeps the file to this app.
            return RemoteConfigHolder.getContext().getSharedPreferences("config_preferences", Context.MODE_PRIVATE);
        }
    }
}
