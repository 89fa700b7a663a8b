// Stand-in for androidx.media3 session MediaSessionLegacyStub (g = its session).
package V1;

public class G1_2 {
    /** SessionTask: g = run for one controller. */
    public interface f_2 {
        void g(l1_2.d_2 controller);
    }

    public final s1_2 g;

    public G1_2(s1_2 session) {
        g = session;
    }
}
