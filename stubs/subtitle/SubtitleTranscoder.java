// Stand-in for androidx.media3 SubtitleExtractor.
package subtitle;

import java.util.ArrayList;
import java.util.List;

public class SubtitleTranscoder {
    public final CueSerializer encoder = new CueSerializer();
    public final List<Sample> samples = new ArrayList<>();
    public final List<Sample> written = new ArrayList<>();
    public long seekTimeUs = -9223372036854775807L;

    public void writeSample(Sample sample) {
        // Only keeps the sample in a list, while SubtitleExtractor writes its data and metadata to
        // the track output.
        written.add(sample);
    }

    public static final class Sample {
        public final long timeUs;
        public final byte[] data;

        public Sample(long timeUs, byte[] data) {
            this.timeUs = timeUs;
            this.data = data;
        }
    }
}
