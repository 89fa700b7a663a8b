// Stand-in for androidx.media3 session MediaSessionImpl (a = its posted periodic update).
package V1;

public class s1_2 {
    public int updates;
    /** The session player. */
    public final w2_2 t = new w2_2();

    public static void a(s1_2 session) {
        session.updates++;
    }
}
