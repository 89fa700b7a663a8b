// Stand-in for androidx.media3 session PlayerWrapper: keeps its player state; getPlayerState() = available commands.
package androidx.media3.session;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.VideoSize;
import androidx.media3.common.Tracks;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.PlaybackException;
import java.util.ArrayList;
import java.util.List;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.MediaMetadata;

public class PlayerWrapper {
    public MediaMetadata playlistMetadata = MediaMetadata.EMPTY;
    public MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
    public Timeline timeline = Timeline.EMPTY;
    public boolean playing;
    public boolean deviceMuted;
    public int repeatMode;
    public int mediaItemIndex;
    public int playbackState = Player.STATE_IDLE;
    public final Player.Commands commands = new Player.Commands();
    public final List<Player.Listener> listeners = new ArrayList<>();

    public void setRepeatMode(int mode) {
        repeatMode = mode;
    }

    public void setPlaylistMetadata(MediaMetadata metadata) {
        playlistMetadata = metadata;
    }

    public boolean isCommandAvailable(int command) {
        return commands.contains(command);
    }

    public void pause() {
        playing = false;
    }

    public void seekToNext() {
        // This stub only advances the index, with no bound or timeline, while Media3's wrapper
        // forwards to the wrapped player.
        mediaItemIndex++;
    }

    public void registerListener(Player.Listener listener) {
        listeners.add(listener);
    }

    public Player.Commands getPlayerState() { return commands; }
    /**
     * This stub returns fixed values for several getters, such as error, shuffle, volume, loading
     * and seek increments, where Media3's wrapper asks the wrapped player.
     */
    public PlaybackException getPlayerError() { return null; }
    public Object createSessionPositionInfo() { return null; }
    public Player.PositionInfo createPositionInfo() { return new Player.PositionInfo(); }
    public PlaybackParameters getPlaybackParameters() { return new PlaybackParameters(); }
    public int getRepeatMode() { return repeatMode; }
    public boolean getShuffleModeEnabled() { return false; }
    public VideoSize getVideoSize() { return new VideoSize(); }
    public Timeline getCurrentTimelineChecked() { return timeline; }
    public Timeline getCurrentTimeline() { return timeline; }
    public MediaMetadata getPlaylistMetadata() { return playlistMetadata; }
    public float getVolume() { return 1f; }
    public AudioAttributes getAudioAttributes() { return AudioAttributes.DEFAULT; }
    public CueGroup getCurrentCues() { return CueGroup.EMPTY; }
    public DeviceInfo getDeviceInfo() { return new DeviceInfo(); }
    public int getDeviceVolume() { return 0; }
    public boolean isDeviceMuted() { return deviceMuted; }
    /**
     * This stub reports the playing flag, while Media3 keeps playWhenReady apart from whether
     * playback is running.
     */
    public boolean getPlayWhenReady() { return playing; }
    public int getPlaybackSuppressionReason() { return 0; }
    public int getPlaybackState() { return playbackState; }
    public boolean isPlaying() { return playing; }
    public boolean isLoading() { return false; }
    public MediaMetadata getMediaMetadata() { return mediaMetadata; }
    public long getSeekBackIncrement() { return 5000; }
    public long getSeekForwardIncrement() { return 15000; }
    public long getMaxSeekToPreviousPosition() { return 3000; }
    public Tracks getCurrentTracks() { return Tracks.EMPTY; }
    public TrackSelectionParameters getTrackSelectionParameters() { return new TrackSelectionParameters(); }

    /** Player commands the merged listeners send (their media kinds belong to the player internals). */
    public void T() {
    }

    public void D0() {
    }

    public void B() {
    }
}
