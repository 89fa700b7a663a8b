// Stand-in for an androidx.media3 exoplayer class whose listener a_2 has no method callers use.
package androidx.media3.exoplayer;

public class j_2 {
    public interface a_2 {
    }
}
