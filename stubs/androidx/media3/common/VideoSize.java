// Stand-in for androidx.media3 VideoSize.
package androidx.media3.common;

public final class VideoSize {
    public int width;
}
