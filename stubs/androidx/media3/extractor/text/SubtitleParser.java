// Stand-in for androidx.media3.extractor.text.SubtitleParser (parse; OutputOptions, ALL for all cues).
package androidx.media3.extractor.text;

public interface SubtitleParser {
    void parse(byte[] data, int offset, int length, OutputOptions options, app.media.internal.ValueConsumer output);

    final class OutputOptions {
        public static final OutputOptions ALL = new OutputOptions();
    }
}
