// Stand-in for androidx.media3 Extractor.
package androidx.media3.extractor;

import java.io.IOException;
import java.util.List;

public interface Extractor {
    void release();

    /**
     * It is abstract here; Media3 defaults it to this.
     */
    Extractor getUnderlyingImplementation();

    void seek(long position, long timeUs);

    List getSniffFailureDetails();

    void init(ExtractorOutput output);

    boolean sniff(ExtractorInput input) throws IOException;

    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;
}
