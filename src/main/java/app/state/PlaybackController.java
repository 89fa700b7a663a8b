package app.state;

import androidx.media3.session.MediaController;
import androidx.media3.common.MediaItem;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;

/**
 * SessionState.getPlaybackController returns a PlaybackControllerImpl through this interface.
 */
public interface PlaybackController {
	void add(MediaItem track);
	void addAndPlay(MediaItem track);
	void play(String mediaId);
	void seekTo(int progress);
	void setQueue(ArrayList queue, MediaItem track);
	void setPlayMode(PlayMode mode);
	void next();
	void playPause();
	void stop();
	void reset();
	MediaController getPlayer();
	MutableStateFlow getPlaylistFlow();
	MutableStateFlow getCurrentSongFlow();
	MutableStateFlow getPlayStateFlow();
	MutableStateFlow getBufferingPercentFlow();
	MutableStateFlow getProgressFlow();
	MutableStateFlow getDurationFlow();
	/** The play mode: Loop loops the queue, Shuffle shuffles, Single repeats the song. */
	MutableStateFlow getPlayModeFlow();
	int getAudioSessionId();
}
