// Stand-in for androidx.media3 session PlayerInfo.
package V1;

import androidx.media3.common.Timeline;
import androidx.media3.common.MediaMetadata;

public final class v2_2 {
    /** deviceMuted. */
    public boolean s;
    public Timeline j;
    public int k;
    public MediaMetadata z;

    public v2_2() {
    }

    /** The 31 PlayerInfo values in order; j timeline, k its change reason, s deviceMuted and z mediaMetadata are kept. */
    public v2_2(Object playerError, int transitionReason, Object sessionPosition, Object oldPosition, Object newPosition,
            int discontinuityReason, Object parameters, int repeatMode, boolean shuffle, Object videoSize, Timeline timeline,
            int timelineReason, Object playlistMetadata, float volume, Object audioAttributes, Object cues, Object deviceInfo,
            int deviceVolume, boolean deviceMuted, boolean playWhenReady, int playWhenReadyReason, int suppressionReason,
            int playbackState, boolean playing, boolean loading, MediaMetadata mediaMetadata, long seekBack, long seekForward,
            long maxSeekToPrevious, Object tracks, Object trackParameters) {
        j = timeline;
        k = timelineReason;
        s = deviceMuted;
        z = mediaMetadata;
    }

    public static final class a_2 {
        public static final a_2 c = new a_2(false, false);

        public final boolean a;
        public final boolean b;

        public a_2(boolean isTimelineExcluded, boolean areCurrentTracksExcluded) {
            this.a = isTimelineExcluded;
            this.b = areCurrentTracksExcluded;
        }
    }
}
