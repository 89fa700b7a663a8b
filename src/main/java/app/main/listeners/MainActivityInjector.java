/*
 * Runs member injection for an activity once its context becomes available. Type 0 treats the
 * owner as a HiltMainBaseActivity and passes it, as a MainActivity, to its generated component.
 * Any other type treats the owner as a HiltBaseActivity and passes it, as a KaraokeActivity, to
 * the component returned by get.
 */
package app.main.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.common.BaseActivity;
import app.ui2.HiltBaseActivity;
import app.ui2.KaraokeActivityCallback;

import me.wcy.music.main.MainActivity;
import me.wcy.music.main.playing.KaraokeActivity;

public final class MainActivityInjector implements OnContextAvailableListener {
    public final int type;
    public final BaseActivity owner;

    public MainActivityInjector(BaseActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch(this.type) {
            case 0:
                HiltMainBaseActivity mainBase = (HiltMainBaseActivity) owner;
                // The injected flag makes accept run at most once, even if onContextAvailable runs again.
                if (!mainBase.injected) {
                    mainBase.injected = true;
                    ((ActivityCallback) mainBase.generatedComponent()).accept((MainActivity) mainBase);
                }

                return;
            default:

                // The karaoke branch keeps the same once-only guard, using that activity's own
                // injected flag.
                HiltBaseActivity karaokeBase = (HiltBaseActivity) this.owner;
                if (!karaokeBase.injected) {
                    karaokeBase.injected = true;
                    ((KaraokeActivityCallback) karaokeBase.get()).accept((KaraokeActivity) karaokeBase);
                }

        }

    }
}
