/*
 * Passes the play mode through to the playback controller and keeps no mode of its own. The
 * controller field must be set before either method is called, as
 * CurrentPlaylistFragment.getPlayModeViewModel does.
 */
package app.playlist;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.state.PlaybackController;
import app.state.PlayMode;

/** The play mode (loop, shuffle, single) shown by the playlist sheet: the player's own mode. */
public final class PlayModeViewModel extends ViewModel {
    public PlaybackController playbackController;

    public final MutableStateFlow<PlayMode> getPlayModeFlow() {
        return playbackController.getPlayModeFlow();
    }

    public final void setPlayMode(PlayMode option) {
        playbackController.setPlayMode(option);
    }
}
