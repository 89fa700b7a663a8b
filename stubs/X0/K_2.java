// Stand-in for androidx.media3 PlaybackInfo.
package X0;

import androidx.media3.common.PlaybackException;

public class K_2 {
    public int e;
    public PlaybackException f;
    public boolean l;
    public Q0.K_2 tracks;

    public Q0.K_2 getTracks() {
        return tracks;
    }
}
