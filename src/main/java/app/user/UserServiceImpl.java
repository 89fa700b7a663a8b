/*
 * Keeps the signed-in profile in a MutableStateFlow seeded from AuthPrefs, and mirrors whether it
 * is non-null into SessionState.loggedIn. login writes the session fields to AuthPrefs and then
 * publishes the new profile. signOut asks for confirmation, clears the whole store, runs the
 * caller's callback and only then publishes null. Profile changes after construction go through
 * setProfile, so the flow and the flag change together.
 */
package app.user;

import android.app.Activity;

import app.auth.AuthData;
import app.auth.AuthPrefs;
import app.dialogs.DialogStyle;
import app.dialogs.DialogUtils;
import app.model.ProfileData;
import app.state.SessionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The signed-in user, restored from AuthPrefs; login keeps the session there, sign-out (once confirmed) clears it. */
public final class UserServiceImpl implements UserService {
    public final MutableStateFlow<ProfileData> profile = StateFlowKt.MutableStateFlow(AuthPrefs.INSTANCE.getProfile());

    public UserServiceImpl() {
        // The flow already holds the restored profile, so the flag starts true exactly when a
        // profile was saved.
        SessionState.loggedIn.setValue(isLoggedIn());
    }

    @Override
    public StateFlow<ProfileData> getProfile() {
        return profile;
    }

    @Override
    public boolean isLoggedIn() {
        return profile.getValue() != null;
    }

    @Override
    public void login(AuthData data, String cookie) {
        AuthPrefs prefs = AuthPrefs.INSTANCE;
        prefs.putString(AuthPrefs.cookieKey.key, cookie);
        prefs.putString(AuthPrefs.tokenKey.key, data.token);
        prefs.putString(AuthPrefs.usernameKey.key, data.username);
        prefs.setUserId(data.getUserId());
        ProfileData state = new ProfileData(data.getUserId(), data.nickname);
        AuthPrefs.profileKey.setValue(prefs, AuthPrefs.$$delegatedProperties[4], state);
        // Published last, so observers see the new profile only after every field is in AuthPrefs.
        setProfile(state);
    }

    @Override
    public void signOut(Activity activity, Function0<Unit> onSignedOut) {
        DialogUtils.showConfirmDialog(activity, "退出登录", "确定退出登录？", "退出", "取消", true, false, false, DialogStyle.DEFAULT, () -> {
            AuthPrefs.INSTANCE.store.clear();
            // The callback runs while the signed-in screens are still there.
            if (onSignedOut != null) {
                onSignedOut.invoke();
            }
            setProfile(null);
            return Unit.INSTANCE;
        });
    }

    private void setProfile(ProfileData state) {
        profile.setValue(state);
        SessionState.loggedIn.setValue(state != null);
    }
}
