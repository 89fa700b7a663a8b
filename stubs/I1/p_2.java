// Stand-in for androidx.media3 SubtitleParser (b = parse; b_2 = OutputOptions, c all cues).
package I1;

public interface p_2 {
    void b(byte[] data, int offset, int length, b_2 options, app.media.internal.ValueConsumer output);

    final class b_2 {
        public static final b_2 c = new b_2();
    }
}
