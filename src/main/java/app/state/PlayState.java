/*
 * Lists the four playback states as empty subclasses with one shared instance each; they carry no
 * data, and the controller and the timer test them with instanceof.
 */
package app.state;

/**
 * Each play state has one shared instance, so states can be compared by identity.
 */
public abstract class PlayState {

    public static final class Playing extends PlayState {
        public static final Playing instance = new Playing();
    }

    public static final class Idle extends PlayState {
        public static final Idle instance = new Idle();
    }

    public static final class Paused extends PlayState {
        public static final Paused instance = new Paused();
    }

    public static final class Preparing extends PlayState {
        public static final Preparing instance = new Preparing();
    }
}
