package app.auth;

import N5.m_2;

import config.RemoteConfigHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import prefs.PrefsDelegate;
import prefs.PrefsStore;

import settings.StoreSettings;

/**
 * Singleton; every key-based read and write goes through the one store created with INSTANCE.
 */
public final class AuthPrefs implements PrefsDelegate {
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final AuthPrefs INSTANCE;
    public static final PrefsDelegate.StringPref cookieKey;
    public static final PrefsDelegate.StringPref tokenKey;
    public static final PrefsDelegate.LongPref userIdKey;
    public static final PrefsDelegate.StringPref usernameKey;
    public static final PrefsDelegate.ObjectPref<Object> profileKey;

    /**
     * Initialised in the constructor, which runs inside the static block, so RemoteConfigHolder
     * must already hold a context when AuthPrefs first loads.
     */
    public final PrefsStore store = new PrefsStore(RemoteConfigHolder.getContext(), StoreSettings.DEFAULT, false);

    static {
        m_2 cookieProperty = new m_2(AuthPrefs.class, "cookie", "getCookie()Ljava/lang/String;");
        Reflection.factory.getClass();
        $$delegatedProperties = new KProperty[]{cookieProperty,
                new m_2(AuthPrefs.class, "token", "getToken()Ljava/lang/String;"),
                new m_2(AuthPrefs.class, "userId", "getUserId()J"),
                new m_2(AuthPrefs.class, "username", "getUsername()Ljava/lang/String;"),
                new m_2(AuthPrefs.class, "profile", "getProfile()Lme/wcy/music/account/bean/ProfileData;")};
        // INSTANCE is created before the key constants are assigned, so the constructor must not
        // touch them; they are still null at that point.
        INSTANCE = new AuthPrefs();
        // String keys are paired with an empty-string second argument, while userIdKey and
        // profileKey take none.
        cookieKey = new PrefsDelegate.StringPref("cookie", "");
        tokenKey = new PrefsDelegate.StringPref("auth_token", "");
        userIdKey = new PrefsDelegate.LongPref();
        usernameKey = new PrefsDelegate.StringPref("auth_username", "");
        profileKey = new PrefsDelegate.ObjectPref<>();
    }

    @Override
    public final void putString(String key, String value) {
        Intrinsics.f(key, "key");
        this.store.putString(key, value);
    }

    @Override
    public final int getInt(String key) {
        Intrinsics.f(key, "key");
        return this.store.getInt(key);
    }

    @Override
    public final String getString(String key, String defValue) {
        Intrinsics.f(key, "key");
        Intrinsics.f(defValue, "defValue");
        return this.store.getString(key, defValue);
    }

    public final long getUserId() {
        return this.store.readLong();
    }

    public final Object getProfile() {
        return this.store.readObject();
    }

    public final void setUserId(long userId) {
        this.store.writeLong(userId);
    }
}
