// Stand-in for androidx.media3 Tracks.
package Q0;

public final class K_2 {
    public static final K_2 EMPTY = new K_2();
}
