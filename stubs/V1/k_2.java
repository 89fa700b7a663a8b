// Stand-in for an androidx.media3 session class (c_2: one of its callback interfaces).
package V1;

public final class k_2 {
    public interface c_2 {
    }
}
