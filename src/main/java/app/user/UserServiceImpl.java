package app.user;

import android.app.Activity;

import app.dialogs.DialogStyle;
import app.dialogs.DialogUtils;
import app.model.ProgressState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Keeps the signed-in user's profile; signing out asks for confirmation, then clears it. */
public final class UserServiceImpl implements UserService {
    public final MutableStateFlow<ProgressState> profile = StateFlowKt.MutableStateFlow(null);

    @Override
    public boolean isLoggedIn() {
        return profile.getValue() != null;
    }

    @Override
    public void signOut(Activity activity, Function0<Unit> onSignedOut) {
        DialogUtils.showConfirmDialog(activity, "退出登录", "确定退出登录？", "退出", "取消", true, false, false, DialogStyle.DEFAULT, () -> {
            profile.setValue(null);
            if (onSignedOut != null) {
                onSignedOut.invoke();
            }
            return Unit.INSTANCE;
        });
    }
}
