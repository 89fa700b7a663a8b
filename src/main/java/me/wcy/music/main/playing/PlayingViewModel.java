/*
 * Forwards every read and command to the playback controller it is built with and holds no state
 * of its own, so all users of that controller see the same position and state.
 */
package me.wcy.music.main.playing;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlow;

import app.state.PlaybackController;

/** The playing screen's view of the player: playback position and play state. */
public final class PlayingViewModel extends ViewModel {
    private final PlaybackController playbackController;

    public PlayingViewModel(PlaybackController playbackController) {
        this.playbackController = playbackController;
    }

    public final StateFlow<Long> getProgressFlow() {
        return playbackController.getProgressFlow();
    }

    /**
     * Typed as Object, so collectors cast each value to PlayState.
     */
    public final StateFlow<Object> getPlayStateFlow() {
        return playbackController.getPlayStateFlow();
    }

    public final void seekTo(int positionMs) {
        playbackController.seekTo(positionMs);
    }

    /** Pauses when playing, resumes when paused. */
    public final void playPause() {
        playbackController.playPause();
    }
}
