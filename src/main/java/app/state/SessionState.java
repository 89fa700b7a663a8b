/*
 * Holds process-wide session state in static fields: the media controller, the playback controller
 * and a login flag. A Hilt entry point resolves the playback controller from the application.
 */
package app.state;

import androidx.media3.session.MediaController;
import dagger.hilt.EntryPoints;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

public final class SessionState {
    public static MediaController mediaController;
    public static final SessionState instance = new SessionState();
    public static PlaybackControllerImpl controller;
    public static final MutableLiveData<Boolean> loggedIn = new MutableLiveData(Boolean.FALSE);
    /**
     * This is the same LiveData object as loggedIn, so a value set through one is seen through the
     * other.
     */
    public static final MutableLiveData loggedInState = loggedIn;

    // Resolves the playback controller through the application's entry point.
    public static PlaybackController getPlaybackController(Application application) {
        return ((SessionEntryPoint) EntryPoints.get(application, SessionEntryPoint.class)).getPlaybackController();
    }

    public interface SessionEntryPoint {
        PlaybackControllerImpl getPlaybackController();
    }
}
