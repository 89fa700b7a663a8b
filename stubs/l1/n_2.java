// Stand-in for androidx.media3 ExtractorInput over bytes in memory.
package l1;

public class n_2 {
    public final byte[] data;
    public int position;

    public n_2(byte[] data) {
        this.data = data;
    }
}
