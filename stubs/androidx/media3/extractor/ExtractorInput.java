// Stand-in for androidx.media3 ExtractorInput over bytes in memory.
package androidx.media3.extractor;

public class ExtractorInput {
    public final byte[] data;
    public int position;

    public ExtractorInput(byte[] data) {
        this.data = data;
    }
}
