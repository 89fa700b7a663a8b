// Stand-in for androidx.media3 session PlayerInfo.
package androidx.media3.session;

import androidx.media3.common.Timeline;
import androidx.media3.common.MediaMetadata;

public final class PlayerInfo {
    public boolean deviceMuted;
    public Timeline timeline;
    public int timelineChangeReason;
    public MediaMetadata mediaMetadata;

    public PlayerInfo() {
    }

    /** The 31 PlayerInfo values in order; the timeline, its change reason, deviceMuted and mediaMetadata are kept. */
    public PlayerInfo(Object playerError, int transitionReason, Object sessionPosition, Object oldPosition, Object newPosition,
            int discontinuityReason, Object parameters, int repeatMode, boolean shuffle, Object videoSize, Timeline timeline,
            int timelineReason, Object playlistMetadata, float volume, Object audioAttributes, Object cues, Object deviceInfo,
            int deviceVolume, boolean deviceMuted, boolean playWhenReady, int playWhenReadyReason, int suppressionReason,
            int playbackState, boolean playing, boolean loading, MediaMetadata mediaMetadata, long seekBack, long seekForward,
            long maxSeekToPrevious, Object tracks, Object trackParameters) {
        // This stub keeps only these four of the 31 values, while Media3's PlayerInfo keeps all of
        // them.
        this.timeline = timeline;
        timelineChangeReason = timelineReason;
        this.deviceMuted = deviceMuted;
        this.mediaMetadata = mediaMetadata;
    }

    public static final class BundlingExclusions {
        public static final BundlingExclusions NONE = new BundlingExclusions(false, false);

        public final boolean isTimelineExcluded;
        public final boolean areCurrentTracksExcluded;

        public BundlingExclusions(boolean isTimelineExcluded, boolean areCurrentTracksExcluded) {
            this.isTimelineExcluded = isTimelineExcluded;
            this.areCurrentTracksExcluded = areCurrentTracksExcluded;
        }
    }
}
