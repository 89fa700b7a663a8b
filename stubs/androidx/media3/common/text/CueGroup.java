// Stand-in for androidx.media3 CueGroup.
package androidx.media3.common.text;

public final class CueGroup {
    public static final CueGroup EMPTY = new CueGroup();
}
