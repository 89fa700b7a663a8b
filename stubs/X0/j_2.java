// Stand-in for androidx.media3 ExoPlaybackException (d the type).
package X0;

import androidx.media3.common.PlaybackException;

public final class j_2 extends PlaybackException {
    public final int d;

    public j_2(int type, int errorCode, Exception cause) {
        super(null, cause, errorCode);
        this.d = type;
    }
}
