// Stand-in for androidx.media3 CeaUtil.
package extractor;

import app.media.internal.ParsableBuffer;

public final class CaptionUtil {
    public static void consume(long presentationTimeUs, ParsableBuffer seiBuffer, TrackOutput[] outputs) {
        // Hands on the raw buffer unparsed; CeaUtil extracts the caption data.
        for (TrackOutput output : outputs) {
            if (output != null) {
                output.sampleData(presentationTimeUs, seiBuffer);
            }
        }
    }
}
