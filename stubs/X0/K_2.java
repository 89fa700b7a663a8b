// Stand-in for androidx.media3 PlaybackInfo.
package X0;

import Q0.z_2;

public class K_2 {
    public int e;
    public z_2 f;
    public boolean l;
    public Q0.K_2 tracks;

    public Q0.K_2 getTracks() {
        return tracks;
    }
}
