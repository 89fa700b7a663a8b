/*
 * A single-method callback that takes a KaraokeActivity and returns nothing.
 */
package app.ui2;

import me.wcy.music.main.playing.KaraokeActivity;

/**
 * Injector of KaraokeActivity, implemented by the app's component.
 */
public interface KaraokeActivityCallback {
    void accept(KaraokeActivity activity);
}
