/*
 * Callback type that receives a PlayingActivity through its single accept method.
 */
package app.ui2;

import me.wcy.music.main.playing.PlayingActivity;

public interface PlayingActivityCallback {
    void accept(PlayingActivity playingActivity);
}
