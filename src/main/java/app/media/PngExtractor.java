/*
 * Media3 extractor that treats a PNG file as one image sample: init, sniff, read and seek reach
 * one SingleSampleExtractor built in the constructor, which checks the two-byte prefix and emits
 * the input as image/png. The wrapper keeps no state of its own.
 */
package app.media;

import com.google.common.collect.ImmutableList;

import java.io.EOFException;
import java.util.List;

import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;

/**
 * Every call except release, getUnderlyingImplementation and getSniffFailureDetails is passed
 * unchanged to a single SingleSampleExtractor set up for image/png.
 */
public final class PngExtractor implements Extractor {
    public final SingleSampleExtractor extractor;

    public PngExtractor() {
        // 35152 is 0x8950, the first two bytes of the PNG signature
        this.extractor = new SingleSampleExtractor("image/png", 35152, 2);
    }

    @Override
    public void release() {}

    @Override
    public Extractor getUnderlyingImplementation() {
        return this;
    }

    @Override
    public void seek(long position, long timeUs) {
        this.extractor.seek(position, timeUs);
    }

    @Override
    public List getSniffFailureDetails() {
        // Returns an empty list whatever sniff returned.
        return ImmutableList.of();
    }

    @Override
    public void init(ExtractorOutput output) {
        this.extractor.init(output);
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        return this.extractor.sniff(input);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder) throws EOFException {
        // Result codes and any EOFException pass straight from the inner extractor to the caller.
        return this.extractor.read(input, positionHolder);
    }
}
