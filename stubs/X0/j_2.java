// Stand-in for androidx.media3 ExoPlaybackException (d the type).
package X0;

public final class j_2 extends Q0.z_2 {
    public final int d;

    public j_2(int type, int errorCode, Exception cause) {
        super(null, cause, errorCode);
        this.d = type;
    }
}
