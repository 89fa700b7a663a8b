// Stand-in for androidx.media3 Id3Decoder (a_2 = FramePredicate).
package z1;

public final class g_2 {
    public interface a_2 {
        boolean a(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
