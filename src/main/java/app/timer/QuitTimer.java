/*
 * Holds the time left in milliseconds and a runnable that reposts itself on a lazily created
 * main-looper handler; the controller's play state decides whether the final tick calls playPause.
 */
package app.timer;

import android.os.Handler;
import android.os.Looper;

import app.state.PlaybackController;
import app.state.PlayState;
import kotlin.Lazy;
import kotlin.LazyKt;

/** The sleep timer: ticks once a second, tells its listener the time left, and stops playback (or a start being prepared) when none is left. */
public final class QuitTimer {
    public interface Listener {
        void onTimer(long remaining);
    }

    public final Listener listener;
    public final Lazy<Handler> handler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
    public long remaining;
    private final PlaybackController controller;

    public final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // Each run takes off one second, e.g. 2500 gives 1500 and then 500, both reported and
            // rescheduled, and then -500, which is set to 0.
            remaining -= 1000;
            if (remaining > 0) {
                listener.onTimer(remaining);
                handler.getValue().postDelayed(this, 1000);
                return;
            }
            remaining = 0;
            listener.onTimer(0);
            Object state = controller.getPlayStateFlow().getValue();
            // playPause pauses a playing song or cancels a start being prepared; it is skipped
            // when paused or idle, because in PlaybackControllerImpl that call would start
            // playback instead.
            if (state instanceof PlayState.Playing || state instanceof PlayState.Preparing) {
                controller.playPause();
            }
        }
    };

    public QuitTimer(PlaybackController controller, Listener listener) {
        this.controller = controller;
        this.listener = listener;
    }
}
