/*
 * Runs injection for activities once a context is available. Type 0 marks a
 * HiltSettingsBaseActivity as injected and fetches its generated component without calling accept.
 * Any other type passes a HiltPlayingBaseActivity, as a PlayingActivity, to the callback returned
 * by get, at most once.
 */
package app.main.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.common.BaseActivity;
import app.ui2.HiltPlayingBaseActivity;
import app.ui2.PlayingActivityCallback;

import me.wcy.music.main.playing.PlayingActivity;

public final class SettingsActivityInjector implements OnContextAvailableListener {
    /**
     * Chooses the branch and so the class the owner is cast to; a mismatch fails with
     * ClassCastException.
     */
    public final int type;
    public final BaseActivity owner;

    public SettingsActivityInjector(BaseActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch(this.type) {
            case 0:
                HiltSettingsBaseActivity settingsBase = (HiltSettingsBaseActivity) owner;
                // The flag is set before the component is fetched, so a failing fetch is not
                // retried on a later call.
                if (!settingsBase.injected) {
                    settingsBase.injected = true;
                    SettingsActivityCallback component = (SettingsActivityCallback) settingsBase.generatedComponent();
                    // nothing is injected here; the component is only checked for null
                    component.getClass();
                }

                return;
            default:

                HiltPlayingBaseActivity playingBase = (HiltPlayingBaseActivity) owner;
                // The injected flag makes accept run at most once, even if onContextAvailable runs again.
                if (!playingBase.injected) {
                    playingBase.injected = true;
                    ((PlayingActivityCallback) playingBase.get()).accept((PlayingActivity) playingBase);
                }
        }
    }
}
