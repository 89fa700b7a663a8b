// Stand-in for androidx.media3 VideoSize.
package Q0;

public final class O_2 {
    public int width;
}
