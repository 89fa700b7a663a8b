// Stand-in for androidx.media3 ParsableByteArray.
package app.media.internal;

public final class ParsableBuffer {
    public final byte[] data;

    public ParsableBuffer(byte[] data) {
        this.data = data;
    }
}
