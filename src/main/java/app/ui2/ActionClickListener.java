/*
 * Dispatches a view click to one of three screen actions chosen by the integer action code,
 * casting target to the type that code expects. Code 0 leaves the karaoke screen as if Back was
 * pressed. Code 1 toggles play or pause on the playing screen. Every other code runs the account
 * entry flow.
 */
package app.ui2;

import android.net.Uri;
import android.view.View;

import app.account.AccountFragment;
import kotlin.jvm.internal.Intrinsics;
import app.music.ui.DialogAction;
import route.MusicRequests;
import route.RouteRequest;
import app.dialogs.DialogUtils;
import app.settings.ApiSettings;
import app.user.UserService;
import me.wcy.music.main.playing.KaraokeActivity;
import me.wcy.music.main.playing.PlayingActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Must be the type the action code expects; a mismatched pair fails with ClassCastException at
     * click time, not at construction.
     */
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                KaraokeActivity karaokeActivity = (KaraokeActivity) this.target;
                karaokeActivity.onBackPressed();
                return;
            case 1:
                PlayingActivity playingActivity = (PlayingActivity) this.target;
                playingActivity.getPlaybackController().playPause();
                return;
            default:
                AccountFragment accountFragment = (AccountFragment) this.target;
                androidx.fragment.app.FragmentActivity activity = accountFragment.requireActivity();
                // An empty API domain is checked first, so the login route is only reached once a
                // domain is configured; the dialog's action is given the activity.
                if (ApiSettings.preferences.getApiDomain().length() == 0) {
                    DialogUtils.showDialog(activity, "请先设置云音乐API域名", null, new DialogAction(8, activity));
                } else {
                    UserService userService = accountFragment.userService;
                    if (userService == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userService");
                        throw null;
                    }
                    // A user who is already logged in gets no navigation, and the click does
                    // nothing.
                    if (!userService.isLoggedIn()) {
                        RouteRequest.MusicRequestBuilder request = MusicRequests.builder(accountFragment.requireActivity());
                        request.uri = Uri.parse("/login");
                        request.navigate();
                    }
                }
                return;
        }
    }
}
