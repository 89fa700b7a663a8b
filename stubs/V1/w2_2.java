// Stand-in for androidx.media3 session PlayerWrapper (D = setRepeatMode).
package V1;

public class w2_2 {
    public int repeatMode;

    public void D(int mode) {
        repeatMode = mode;
    }
}
