// Stand-in for androidx.media3 PlaybackInfo.
package androidx.media3.exoplayer;

import androidx.media3.common.Tracks;
import androidx.media3.common.PlaybackException;

public class PlaybackInfo {
    public int playbackState;
    public PlaybackException playbackError;
    public boolean playWhenReady;
    public Tracks tracks;

    public Tracks getTracks() {
        return tracks;
    }
}
