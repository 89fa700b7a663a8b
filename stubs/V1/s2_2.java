// Stand-in for androidx.media3 session MediaSessionStub (e_2 = SessionTask, d_2 = MediaItemsWithStartPositionPlayerTask).
package V1;

public final class s2_2 {
    public interface e_2 {
        Object c(s1_2 session, l1_2.d_2 controller, int sequence);
    }

    public interface d_2 {
        void f(w2_2 player, l1_2.f_2 items);
    }
}
