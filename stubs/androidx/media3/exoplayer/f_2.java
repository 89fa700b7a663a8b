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
import Q0.z_2;

import app.media.internal.ListenerGroup;

public final class f_2 implements ExoPlayer {
    public final Context e;
    public final SessionIdState F = new SessionIdState();
    public final ListenerGroup<Player.Listener> m = new ListenerGroup<>();
    public MediaMetadata Q;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<Player.Listener> listeners = m.listeners;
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

    public f_2(ExoPlayer.b_2 builder) {
        this.e = builder.a;
        AudioManager audioManager = (AudioManager) builder.a.getSystemService(Context.AUDIO_SERVICE);
        F.listener = new app.ui.listener.ActionListener(0, this);
        F.c(audioManager != null ? audioManager.generateAudioSessionId() : 0);
    }

    public void u1() {
    }

    /** Sends a message to the renderers of one track type; there are none here. */
    public void m1(int trackType, int messageType, Object payload) {
    }

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    public void setMediaItem(MediaItem item) {
        generation++;
        mediaItem = item;
        positionMs = 0;
        resumedAtMs = SystemClock.elapsedRealtime();
        setState(STATE_IDLE);
        for (Player.Listener listener : listeners) {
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
        new Thread(() -> {
            z_2 error = check(uri);
            handler.post(() -> {
                if (released || token != generation) {
                    return;
                }
                if (error != null) {
                    setState(STATE_IDLE);
                    for (Player.Listener listener : listeners) {
                        listener.onPlayerError(error);
                    }
                } else {
                    resumedAtMs = SystemClock.elapsedRealtime();
                    setState(STATE_READY);
                }
            });
        }, "PlayerPrepare").start();
    }

    private static z_2 check(Uri uri) {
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
                    return new z_2("Response code: " + code, null, z_2.ERROR_CODE_IO_BAD_HTTP_STATUS);
                }
                return null;
            } catch (IOException e) {
                return new z_2(e.getMessage(), e, z_2.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        if ("file".equals(scheme) || scheme == null) {
            String path = uri.getPath();
            if (path == null || !new File(path).exists()) {
                return new z_2("File not found: " + path, null, z_2.ERROR_CODE_IO_FILE_NOT_FOUND);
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
        for (Player.Listener listener : listeners) {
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

    public void r1(int reason, boolean play) {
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

    public void j(float value) {
        volume = Math.max(0f, Math.min(1f, value));
        for (Player.Listener listener : listeners) {
            listener.onVolumeChanged(volume);
        }
    }

    public float getVolume() {
        return volume;
    }

    public int Z0() {
        return F.value;
    }

    public void k1() {
        released = true;
        generation++;
        playWhenReady = false;
        handler.removeCallbacks(endTask);
        listeners.clear();
    }

    public static final class a_2 {
        public final f_2 this$0;

        public a_2(f_2 player) {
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
                listener.onVolumeChange(old, sessionId);
            }
        }
    }
}
