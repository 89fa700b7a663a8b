// Stand-in for an androidx.media3 caption reader that writes to its track outputs.
package app.ui.listener;

import extractor.TrackOutput;

public final class CaptionReader {
    public final TrackOutput[] outputs;

    public CaptionReader(TrackOutput[] outputs) {
        this.outputs = outputs;
    }
}
