// Stand-in for androidx.media3 SeiReader.
package ts;

import extractor.TrackOutput;

/**
 * Parses nothing; only holds the outputs.
 */
public final class SeiParser {
    public final TrackOutput[] outputs;

    public SeiParser(TrackOutput[] outputs) {
        this.outputs = outputs;
    }
}
