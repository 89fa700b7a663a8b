package app.state;

import B0.g1_2;

import android.app.Application;

import androidx.lifecycle.t_2;

public final class SessionState {
    public static V1.t_2 sessionComponent;
    public static final SessionState instance = new SessionState();
    public static PlaybackControllerImpl controller;
    /**
     * Starts FALSE, so observers see a logged-out state until something sets it.
     */
    public static final t_2<Boolean> loggedIn = new androidx.lifecycle.t_2(Boolean.FALSE);
    /**
     * The same object as loggedIn, so observers of either see identical values.
     */
    public static final t_2 loggedInState = loggedIn;

    // Resolves the playback controller through the application's entry point.
    public static PlaybackController getSession(Application application) {
        return ((SessionEntryPoint) g1_2.o(application, SessionEntryPoint.class)).getSessionComponent();
    }

    public interface SessionEntryPoint {
        PlaybackControllerImpl getSessionComponent();
    }
}
