// Stand-in for androidx.media3 ExoPlayerImpl.
package androidx.media3.exoplayer;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.media3.common.Player;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;

import app.media.internal.ListenerGroup;

public final class ExoPlayerImpl implements ExoPlayer {
    public final Context applicationContext;
    public final SessionIdState audioSessionIdState = new SessionIdState();
    public final ListenerGroup<Player.Listener> listeners = new ListenerGroup<>();
    public MediaMetadata mediaMetadata;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<Player.Listener> listenerList = listeners.listeners;
    private MediaItem mediaItem;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;
    private long resumedAtMs;
    private float volume = 1.0f;
    private int generation;
    private boolean released;
    private final Runnable endTask = () -> {
        positionMs = getDuration();
        setState(STATE_ENDED);
    };

    public ExoPlayerImpl(ExoPlayer.Builder builder) {
        this.applicationContext = builder.context;
        AudioManager audioManager = (AudioManager) builder.context.getSystemService(Context.AUDIO_SERVICE);
        audioSessionIdState.listener = new app.ui.listener.ActionListener(0, this);
        audioSessionIdState.c(audioManager != null ? audioManager.generateAudioSessionId() : 0);
    }

    /**
     * Checks nothing here; media3 reports calls made off the application thread.
     */
    public void verifyApplicationThread() {
    }

    /** Sends a message to the renderers of one track type; there are none here. */
    public void sendRendererMessage(int trackType, int messageType, Object payload) {
    }

    public void addListener(Player.Listener listener) {
        listenerList.add(listener);
    }

    public void setMediaItem(MediaItem item) {
        generation++;
        mediaItem = item;
        positionMs = 0;
        resumedAtMs = SystemClock.elapsedRealtime();
        // Drops back to idle so prepare must run again; in media3 a prepared player goes on to
        // load the new item without another prepare.
        setState(STATE_IDLE);
        for (Player.Listener listener : listenerList) {
            listener.onMediaItemTransition(3, item);
        }
    }

    public void prepare() {
        if (released || mediaItem == null) {
            return;
        }
        final int token = ++generation;
        setState(STATE_BUFFERING);
        final Uri uri = mediaItem.localConfiguration != null ? mediaItem.localConfiguration.uri : null;
        // Readiness rests only on this probe: an HTTP HEAD reply of 400 or above, an IO failure or
        // a missing file fails, where media3 fails while loading the media.
        new Thread(() -> {
            PlaybackException error = check(uri);
            handler.post(() -> {
                if (released || token != generation) {
                    return;
                }
                if (error != null) {
                    setState(STATE_IDLE);
                    for (Player.Listener listener : listenerList) {
                        // Only onPlayerError fires; media3 also calls onPlayerErrorChanged.
                        listener.onPlayerError(error);
                    }
                } else {
                    resumedAtMs = SystemClock.elapsedRealtime();
                    setState(STATE_READY);
                }
            });
        }, "PlayerPrepare").start();
    }

    private static PlaybackException check(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                connection.setRequestMethod("HEAD");
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                int code = connection.getResponseCode();
                if (code >= 400) {
                    return new PlaybackException("Response code: " + code, null, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS);
                }
                return null;
            } catch (IOException e) {
                return new PlaybackException(e.getMessage(), e, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        if ("file".equals(scheme) || scheme == null) {
            String path = uri.getPath();
            if (path == null || !new File(path).exists()) {
                return new PlaybackException("File not found: " + path, null, PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND);
            }
        }
        return null;
    }

    private void setState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        scheduleEnd();
        for (Player.Listener listener : listenerList) {
            listener.onPlaybackStateChanged(state);
        }
    }

    /** The item's metadata carries its duration: this player decodes no audio. */
    public long getDuration() {
        android.os.Bundle extras = mediaItem == null ? null : mediaItem.mediaMetadata.extras;
        return extras == null ? 0 : extras.getLong("duration");
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endTask);
        long duration = getDuration();
        if (isPlaying() && duration > 0) {
            handler.postDelayed(endTask, Math.max(0, duration - currentPosition()));
        }
    }

    public void setPlayWhenReady(boolean play) {
        positionMs = currentPosition();
        resumedAtMs = SystemClock.elapsedRealtime();
        playWhenReady = play;
        scheduleEnd();
    }

    public void updatePlayWhenReady(int reason, boolean play) {
        setPlayWhenReady(play);
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    public void seekTo(long position) {
        // No onPositionDiscontinuity is sent and no clamp to the duration is applied, unlike
        // media3's seek.
        positionMs = Math.max(0, position);
        resumedAtMs = SystemClock.elapsedRealtime();
        scheduleEnd();
    }

    public long getCurrentPosition() {
        return currentPosition();
    }

    private long currentPosition() {
        if (isPlaying()) {
            return positionMs + (SystemClock.elapsedRealtime() - resumedAtMs);
        }
        return positionMs;
    }

    public void setVolume(float value) {
        volume = Math.max(0f, Math.min(1f, value));
        // Notifies even when the value is unchanged; media3 skips an unchanged volume.
        for (Player.Listener listener : listenerList) {
            listener.onVolumeChanged(volume);
        }
    }

    public float getVolume() {
        return volume;
    }

    public int getAudioSessionId() {
        return audioSessionIdState.value;
    }

    public void release() {
        released = true;
        generation++;
        playWhenReady = false;
        handler.removeCallbacks(endTask);
        listenerList.clear();
    }

    public static final class ComponentListener {
        public final ExoPlayerImpl this$0;

        public ComponentListener(ExoPlayerImpl player) {
            this.this$0 = player;
        }
    }

    public static final class SessionIdState {
        public volatile int value;
        public app.media.internal.ValueTracker.ChangeListener listener;

        /** Sets the id; a change goes to the listener. */
        public void c(Integer sessionId) {
            int old = value;
            value = sessionId;
            if (listener != null && old != sessionId) {
                listener.onStateChanged(old, sessionId);
            }
        }
    }
}
