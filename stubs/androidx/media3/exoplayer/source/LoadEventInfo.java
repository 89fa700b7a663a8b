// Stand-in for androidx.media3.exoplayer.source.LoadEventInfo.
package androidx.media3.exoplayer.source;

public final class LoadEventInfo {
}
