package app.state;

import androidx.media3.session.MediaController;
import androidx.media3.common.MediaItem;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;

/**
 * SessionState.getSession returns a PlaybackControllerImpl through this interface.
 */
public interface PlaybackController {
	void add(MediaItem track);
	void insert(MediaItem track);
	void setTitle(String title);
	void seekTo(int progress);
	void setQueue(ArrayList queue, MediaItem track);
	void setListener(ThemeOption listener);
	void next();
	void pause();
	void stop();
	void reset();
	MediaController getPlayer();
	MutableStateFlow getCurrentFlow();
	MutableStateFlow getQueueFlow();
	MutableStateFlow getPlaylistFlow();
	MutableStateFlow getVolumeFlow();
	MutableStateFlow getProgressFlow();
	MutableStateFlow getDurationFlow();
	/** The play mode: LightTheme loops the queue, DarkTheme shuffles, SystemTheme repeats the song. */
	MutableStateFlow getModeFlow();
	int getIndex();
}
