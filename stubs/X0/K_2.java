// Stand-in for androidx.media3 PlaybackInfo.
package X0;

import androidx.media3.common.Tracks;
import androidx.media3.common.PlaybackException;

public class K_2 {
    public int e;
    public PlaybackException f;
    public boolean l;
    public Tracks tracks;

    public Tracks getTracks() {
        return tracks;
    }
}
