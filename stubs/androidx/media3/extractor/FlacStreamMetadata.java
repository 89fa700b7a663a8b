// Stand-in for androidx.media3 FlacStreamMetadata (sample rate, total samples).
package androidx.media3.extractor;

public class FlacStreamMetadata {
    public int sampleRate;
    public long totalSamples;
}
