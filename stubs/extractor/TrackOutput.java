// Stand-in for androidx.media3 TrackOutput.
package extractor;

import app.media.internal.ParsableBuffer;

public interface TrackOutput {
    void sampleData(long timeUs, ParsableBuffer data);
}
