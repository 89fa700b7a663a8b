// Stand-in for an androidx.media3 mediacodec class (b_2: one of its callback interfaces).
package c1;

public final class m_2 {
    public interface b_2 {
    }
}
