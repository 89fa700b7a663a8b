/*
 * Handles four kinds of clicks chosen by the action code: toggling karaoke playback, clearing a
 * search box, opening the main drawer from the home screen, and signing out from the profile
 * screen. Codes 0 to 2 are matched exactly and any other value is treated as the profile case. In
 * each case target must be the type that code expects.
 */
package app.ui2;

import androidx.media3.exoplayer.ExoPlayerImpl;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.home.HomeFragment;
import kotlin.jvm.internal.Intrinsics;
import app.playlist.square.ActionCallback;
import app.profile.ProfileFragment;
import app.searchbar.SearchBarFragment;
import app.user.UserService;
import me.wcy.music.main.MainActivity;
import me.wcy.music.main.playing.KaraokeActivity;

public final class ControlClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ControlClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                KaraokeActivity karaokeActivity = (KaraokeActivity) this.target;
                ExoPlayerImpl player = karaokeActivity.player;
                if (player != null) {
                    // Starts as true for the play branch and is set false by the pause branch, so
                    // animateSelected receives the new state, not the old one.
                    boolean playing = true;
                    if (player.isPlaying()) {
                        player.pause();
                        playing = false;
                    } else {
                        player.play();
                    }
                    karaokeActivity.animateSelected(playing);
                    return;
                }
                // With no player yet, nothing happens, including no animation.
                return;
            case 1:
                SearchBarFragment searchBarFragment = (SearchBarFragment) this.target;
                EditText editText = searchBarFragment.searchInput;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Runs even when getText returned null, so the results follow the input field.
                    searchBarFragment.refreshResults();
                    return;
                }
                return;
            case 2:
                androidx.fragment.app.FragmentActivity activity = ((HomeFragment) this.target).requireActivity();
                // Only a MainActivity host has a drawer to open; any other host ignores the click.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).openDrawer();
                    return;
                }
                return;
            default:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                // Sign-out is offered only while the profile state holds a value; a null state
                // makes the click a no-op.
                if (profileFragment.getViewModel().state.getValue() != null) {
                    UserService userService = profileFragment.userService;
                    if (userService != null) {
                        UserService.Defaults.signOut(userService, profileFragment.requireActivity(), new ActionCallback(6, profileFragment), 6);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("userService");
                        throw null;
                    }
                }
                return;
        }
    }
}
