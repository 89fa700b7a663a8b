// Stand-in for an androidx.media3 audio class (b_2: one of its callback interfaces).
package a1;

public final class g_2 {
    public interface b_2 {
    }
}
