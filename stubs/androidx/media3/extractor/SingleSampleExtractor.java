// Stand-in for androidx.media3 SingleSampleExtractor: a file that starts with the signature is one sample.
package androidx.media3.extractor;

import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.Extractor;
import java.util.Arrays;
import java.util.List;

public class SingleSampleExtractor implements Extractor {
    private final String mimeType;
    private final int signature;
    private final int signatureLength;
    private ExtractorOutput output;
    private boolean ended;

    public SingleSampleExtractor(String mimeType, int signature, int signatureLength) {
        this.mimeType = mimeType;
        this.signature = signature;
        this.signatureLength = signatureLength;
    }

    @Override
    public void release() {
    }

    @Override
    public Extractor getUnderlyingImplementation() {
        return this;
    }

    @Override
    public void seek(long position, long timeUs) {
        if (position == 0) {
            ended = false;
        }
    }

    @Override
    public List getSniffFailureDetails() {
        return List.of();
    }

    @Override
    public void init(ExtractorOutput output) {
        // Unlike Media3, where init builds a track of this MIME type through the output, this stub
        // only records the type on the output.
        this.output = output;
        output.mimeType = mimeType;
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        if (input.data.length < signatureLength) {
            return false;
        }
        int value = 0;
        for (int k = 0; k < signatureLength; k++) {
            value = value << 8 | input.data[k] & 0xFF;
        }
        return value == signature;
    }

    /** Reads the rest of the input as one sample: 0 (continue), then -1 (end of input). */
    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) {
        if (ended) {
            return -1;
        }
        // Unlike Media3, which writes sample data through a track output, this stub copies all
        // remaining bytes as one array at once.
        output.samples.add(Arrays.copyOfRange(input.data, input.position, input.data.length));
        input.position = input.data.length;
        ended = true;
        return 0;
    }
}
