// Stand-in for androidx.media MediaSessionCompat: compat.session is the framework session, publish sets the playback state.
package compat;

public final class MediaSessionCompat {
    public final Impl compat = new Impl();
    public ConnectionResult playbackState;

    public void publish(ConnectionResult state) {
        playbackState = state;
    }

    public static final class Impl {
        public final Session session = new Session();
    }

    public static final class Session {
        public boolean active;

        public void setActive(boolean active) {
            this.active = active;
        }
    }
}
