/*
 * Keeps the signed-in account's cookie, token, user id, username and profile in one persistent
 * key-value store behind a single shared instance. Each key is a PrefDelegates object bound to a
 * store key and a default. Its getValue and setValue receive this instance and a property
 * reference from $$delegatedProperties. The PrefsDelegate methods check the key and forward reads
 * and writes to the store.
 */
package app.auth;

import app.model.ProfileData;

import config.RemoteConfigHolder;

import delegate.PrefDelegates;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

import prefs.PrefsDelegate;
import prefs.PrefsStore;

import settings.StoreSettings;

public final class AuthPrefs implements PrefsDelegate {
    /**
     * Order matters: index 0 is cookie, 1 token, 2 userId, 3 username and 4 profile, matching the
     * indices the getters and setter use below.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final AuthPrefs INSTANCE;
    public static final PrefDelegates.StringPref cookieKey;
    public static final PrefDelegates.StringPref tokenKey;
    public static final PrefDelegates.LongPref userIdKey;
    public static final PrefDelegates.StringPref usernameKey;
    public static final PrefDelegates.ObjectPref<ProfileData> profileKey;

    /**
     * Built when INSTANCE is created in the static block, so the context from RemoteConfigHolder
     * must already be available the first time this class loads.
     */
    public final PrefsStore store = new PrefsStore(RemoteConfigHolder.getContext(), StoreSettings.DEFAULT, false);

    static {
        $$delegatedProperties = new KProperty[]{
                new MutablePropertyReference1Impl(AuthPrefs.class, "cookie", "getCookie()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(AuthPrefs.class, "token", "getToken()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(AuthPrefs.class, "userId", "getUserId()J", 0),
                new MutablePropertyReference1Impl(AuthPrefs.class, "username", "getUsername()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(AuthPrefs.class, "profile", "getProfile()Lapp/model/ProfileData;", 0)};
        INSTANCE = new AuthPrefs();
        // Each key is kept under its own name in the store's file; string keys default to "".
        cookieKey = new PrefDelegates.StringPref(StoreSettings.DEFAULT, "cookie", "");
        tokenKey = new PrefDelegates.StringPref(StoreSettings.DEFAULT, "auth_token", "");
        userIdKey = new PrefDelegates.LongPref(StoreSettings.DEFAULT, "auth_user_id", 0L);
        usernameKey = new PrefDelegates.StringPref(StoreSettings.DEFAULT, "auth_username", "");
        // The profile key takes no default value, only the class of the stored object.
        profileKey = new PrefDelegates.ObjectPref<>(StoreSettings.DEFAULT, "auth_profile", ProfileData.class);
    }

    @Override
    public final void putString(String key, String value) {
        // A null key is rejected before the store is touched.
        Intrinsics.checkNotNullParameter(key, "key");
        this.store.putString(key, value);
    }

    @Override
    public final int getInt(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.store.getInt(key);
    }

    @Override
    public final String getString(String key, String defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defValue, "defValue");
        return this.store.getString(key, defValue);
    }

    public final long getUserId() {
        // Reads through userIdKey, which falls back to 0 when the store holds no id.
        return userIdKey.getValue(this, $$delegatedProperties[2]);
    }

    public final ProfileData getProfile() {
        return profileKey.getValue(this, $$delegatedProperties[4]);
    }

    public final void setUserId(long userId) {
        userIdKey.setValue(this, $$delegatedProperties[2], userId);
    }
}
