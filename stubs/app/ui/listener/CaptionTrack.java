// Stand-in for an androidx.media3 caption track description.
package app.ui.listener;

public final class CaptionTrack {
}
