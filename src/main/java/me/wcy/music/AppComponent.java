package me.wcy.music;

import android.app.Application;

import app.main.listeners.ActivityCallback;
import app.state.PlaybackControllerImpl;
import app.state.SessionState;
import app.ui2.KaraokeActivityCallback;

import me.wcy.music.main.MainActivity;
import me.wcy.music.main.playing.KaraokeActivity;

/**
 * The app's component: creates the app's singletons and injects the screens that ask for it.
 */
public final class AppComponent implements ActivityCallback, KaraokeActivityCallback, SessionState.SessionEntryPoint {
    public final Application application;
    private PlaybackControllerImpl playbackController;

    public AppComponent(Application application) {
        this.application = application;
    }

    @Override
    public PlaybackControllerImpl getSessionComponent() {
        if (playbackController == null) {
            playbackController = new PlaybackControllerImpl(application);
        }
        return playbackController;
    }

    @Override
    public void accept(MainActivity activity) {
    }

    @Override
    public void accept(KaraokeActivity activity) {
        activity.playerController = getSessionComponent();
    }
}
