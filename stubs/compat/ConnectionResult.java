// Stand-in for androidx.media PlaybackStateCompat.
package compat;

public final class ConnectionResult {
    public final int state;

    public ConnectionResult(int state) {
        this.state = state;
    }
}
