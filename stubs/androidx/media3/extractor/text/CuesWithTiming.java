// Stand-in for androidx.media3.extractor.text.CuesWithTiming (its start time).
package androidx.media3.extractor.text;

public final class CuesWithTiming {
    public final long startTimeUs;

    public CuesWithTiming(long startTimeUs) {
        this.startTimeUs = startTimeUs;
    }
}
