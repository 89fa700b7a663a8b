// Stand-in for androidx.media3 ExoPlaybackException.
package androidx.media3.exoplayer;

import androidx.media3.common.PlaybackException;

public final class ExoPlaybackException extends PlaybackException {
    public final int type;

    public ExoPlaybackException(int type, int errorCode, Exception cause) {
        super(null, cause, errorCode);
        this.type = type;
    }
}
