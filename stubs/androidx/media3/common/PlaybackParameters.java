// Stand-in for androidx.media3 PlaybackParameters.
package androidx.media3.common;

public final class PlaybackParameters {
}
