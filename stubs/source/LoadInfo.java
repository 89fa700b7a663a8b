// Stand-in for androidx.media3 LoadEventInfo.
package source;

public final class LoadInfo {
}
