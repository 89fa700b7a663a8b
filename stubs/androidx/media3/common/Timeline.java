// Stand-in for androidx.media3 Timeline.
package androidx.media3.common;

public final class Timeline {
    public static final Timeline EMPTY = new Timeline();
}
