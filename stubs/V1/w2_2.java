// Stand-in for androidx.media3 session PlayerWrapper.
package V1;

import Q0.u_2;

public class w2_2 {
    public u_2 playlistMetadata;
    public boolean playing;
    public int repeatMode;

    /** setRepeatMode. */
    public void D(int mode) {
        repeatMode = mode;
    }

    public void J(u_2 metadata) {
        playlistMetadata = metadata;
    }

    public boolean M0(int command) {
        return true;
    }

    public void d() {
        playing = false;
    }

    /** Player commands the merged listeners send (their media kinds belong to the player internals). */
    public void T() {
    }

    public void D0() {
    }

    public void B() {
    }
}
