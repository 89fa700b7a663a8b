// Stand-in for androidx.media3 PositionHolder.
package androidx.media3.extractor;

public class PositionHolder {
    public long position;
}
