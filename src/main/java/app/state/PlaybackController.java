package app.state;

import Q0.s_2;

import Z5.t_2;

import java.util.ArrayList;

/**
 * SessionState.getSession returns a PlaybackControllerImpl through this interface.
 */
public interface PlaybackController {
	void add(s_2 track);
	void insert(s_2 track);
	void setTitle(String title);
	void seekTo(int progress);
	void setQueue(ArrayList queue, s_2 track);
	void setListener(ThemeOption listener);
	void next();
	void pause();
	void stop();
	void reset();
	V1.t_2 getPlayer();
	t_2 getCurrentFlow();
	t_2 getQueueFlow();
	t_2 getPlaylistFlow();
	t_2 getVolumeFlow();
	t_2 getProgressFlow();
	t_2 getDurationFlow();
	int getIndex();
}
