// Stand-in for androidx.media3 Player.
package androidx.media3.common;

import androidx.media3.common.text.CueGroup;
import java.util.List;


public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    void addListener(Listener listener);

    void setMediaItem(MediaItem mediaItem);

    void prepare();

    void setPlayWhenReady(boolean playWhenReady);

    void play();

    void pause();

    void seekTo(long positionMs);

    boolean isPlaying();

    int getPlaybackState();

    long getCurrentPosition();

    long getDuration();

    MediaItem getCurrentMediaItem();

    /** Commands: every command but those removed. */
    final class Commands {
        public final java.util.Set<Integer> removed = new java.util.HashSet<>();

        /**
         * An empty set here contains every command, whereas a media3 Commands contains only the
         * commands added to it, so its Commands.EMPTY holds none.
         */
        public boolean contains(int command) {
            return !removed.contains(command);
        }
    }

    final class Events {
        public final FlagSet a;

        public Events(FlagSet flags) {
            this.a = flags;
        }
    }

    final class PositionInfo {
    }

    interface Listener {
        default void onPlayerError(PlaybackException error) {
        }

        default void onPlaybackStateChanged(int playbackState) {
        }

        default void G(long value) {
        }

        default void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        }

        default void onVolumeChanged(float volume) {
        }

        default void m(boolean isLoading) {
        }

        default void onTimelineChanged(Timeline timeline, int reason) {
        }

        default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        }

        default void I(boolean value) {
        }

        default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        }

        default void onAvailableCommandsChanged(Player.Commands commands) {
        }

        default void s(int value) {
        }

        default void F(int value) {
        }

        default void d(int value) {
        }

        default void P(boolean value) {
        }

        default void onRenderedFirstFrame() {
        }

        default void onPlayerErrorChanged(PlaybackException error) {
        }

        default void m0(boolean value) {
        }

        default void onPositionDiscontinuity(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
        }

        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        default void onEvents(Player.Events events) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        default void onTracksChanged(Tracks tracks) {
        }

        default void onCues(List cues) {
        }

        default void onCues(CueGroup cueGroup) {
        }

        default void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        }

        default void onVideoSizeChanged(VideoSize videoSize) {
        }

        default void k(int value) {
        }

        default void onSurfaceSizeChanged(int width, int height) {
        }

        default void L(long value) {
        }

        default void w0(boolean value) {
        }

        default void X(int value, boolean flag) {
        }

        default void d0(long value) {
        }

        default void onMetadata(Metadata metadata) {
        }

        default void onDeviceVolumeChanged(int volume, boolean muted) {
        }

        default void W(int value, boolean flag) {
        }

        default void onMediaItemTransition(int reason, MediaItem mediaItem) {
        }

        default void onAudioSessionIdChanged(int audioSessionId) {
        }
    }
}
