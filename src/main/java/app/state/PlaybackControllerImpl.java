package app.state;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import Q0.B_2;
import Q0.s_2;
import Q0.z_2;

/**
 * The app's playback controller over one player: queue, current song, play state, progress, duration and play mode.
 */
public final class PlaybackControllerImpl implements PlaybackController {
    private final f_2 player;
    private final V1.t_2 mediaController;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private final ArrayList<s_2> queue = new ArrayList<>();
    private final MutableStateFlow<List<s_2>> playlist = StateFlowKt.MutableStateFlow(Collections.<s_2>emptyList());
    private final MutableStateFlow<s_2> currentSong = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow<UiEvent> playState = StateFlowKt.MutableStateFlow(UiEvent.CloseEvent.instance);
    private final MutableStateFlow<Integer> bufferingPercent = StateFlowKt.MutableStateFlow(0);
    private final MutableStateFlow<Long> progress = StateFlowKt.MutableStateFlow(0L);
    private final MutableStateFlow<Long> duration = StateFlowKt.MutableStateFlow(0L);
    private ThemeOption playMode = ThemeOption.LightTheme.instance;
    private int index = -1;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            progress.setValue(player.getCurrentPosition());
            if (player.isPlaying()) {
                handler.postDelayed(this, 300);
            }
        }
    };

    public PlaybackControllerImpl(Context context) {
        player = new f_2(new ExoPlayer.b_2(context));
        mediaController = new V1.t_2();
        player.o0(new B_2.c_2() {
            @Override
            public void c0(int state) {
                onStateChanged(state);
            }

            @Override
            public void A(z_2 error) {
                playState.setValue(UiEvent.CloseEvent.instance);
                bufferingPercent.setValue(0);
            }
        });
    }

    private void onStateChanged(int state) {
        if (state == B_2.STATE_BUFFERING) {
            playState.setValue(UiEvent.ClickEvent.instance);
        } else if (state == B_2.STATE_READY) {
            bufferingPercent.setValue(100);
            updatePlayState();
        } else if (state == B_2.STATE_ENDED) {
            if (playMode == ThemeOption.SystemTheme.instance) {
                play(index);
            } else {
                next();
            }
        }
    }

    private void updatePlayState() {
        handler.removeCallbacks(progressTick);
        if (player.isPlaying()) {
            playState.setValue(UiEvent.LoadEvent.instance);
            handler.post(progressTick);
        } else if (player.getPlaybackState() == B_2.STATE_READY) {
            playState.setValue(UiEvent.ScrollEvent.instance);
            progress.setValue(player.getCurrentPosition());
        }
    }

    private int indexOf(String mediaId) {
        for (int i = 0; i < queue.size(); i++) {
            if (Objects.equals(queue.get(i).a, mediaId)) {
                return i;
            }
        }
        return -1;
    }

    private void publishQueue() {
        playlist.setValue(Collections.unmodifiableList(new ArrayList<>(queue)));
    }

    private void play(int position) {
        if (position < 0 || position >= queue.size()) {
            return;
        }
        index = position;
        s_2 song = queue.get(position);
        currentSong.setValue(song);
        progress.setValue(0L);
        bufferingPercent.setValue(0);
        player.T0(song);
        player.g();
        player.o(true);
    }

    @Override
    public void add(s_2 track) {
        if (indexOf(track.a) < 0) {
            queue.add(track);
            publishQueue();
        }
    }

    @Override
    public void insert(s_2 track) {
        int position = indexOf(track.a);
        if (position < 0) {
            position = index + 1;
            queue.add(position, track);
            publishQueue();
        }
        play(position);
    }

    @Override
    public void setTitle(String mediaId) {
        play(indexOf(mediaId));
    }

    @Override
    public void seekTo(int progressMs) {
        player.x0(progressMs);
        progress.setValue((long) progressMs);
    }

    @Override
    public void setQueue(ArrayList queue, s_2 track) {
        this.queue.clear();
        for (Object item : queue) {
            this.queue.add((s_2) item);
        }
        publishQueue();
        play(Math.max(indexOf(track.a), 0));
    }

    @Override
    public void setListener(ThemeOption listener) {
        playMode = listener;
    }

    @Override
    public void next() {
        if (queue.isEmpty()) {
            return;
        }
        if (playMode == ThemeOption.DarkTheme.instance) {
            play(random.nextInt(queue.size()));
        } else {
            play((index + 1) % queue.size());
        }
    }

    @Override
    public void pause() {
        togglePlay();
    }

    @Override
    public void stop() {
        player.d();
        queue.clear();
        index = -1;
        publishQueue();
        currentSong.setValue(null);
        progress.setValue(0L);
        handler.removeCallbacks(progressTick);
        playState.setValue(UiEvent.CloseEvent.instance);
    }

    @Override
    public void reset() {
        togglePlay();
    }

    private void togglePlay() {
        UiEvent state = playState.getValue();
        if (state instanceof UiEvent.LoadEvent) {
            player.d();
            updatePlayState();
        } else if (state instanceof UiEvent.ScrollEvent) {
            player.h();
            updatePlayState();
        } else if (state instanceof UiEvent.CloseEvent && index >= 0) {
            play(index);
        }
    }

    @Override
    public V1.t_2 getPlayer() {
        return mediaController;
    }

    @Override
    public MutableStateFlow getCurrentFlow() {
        return playlist;
    }

    @Override
    public MutableStateFlow getQueueFlow() {
        return currentSong;
    }

    @Override
    public MutableStateFlow getPlaylistFlow() {
        return playState;
    }

    @Override
    public MutableStateFlow getVolumeFlow() {
        return bufferingPercent;
    }

    @Override
    public MutableStateFlow getProgressFlow() {
        return progress;
    }

    @Override
    public MutableStateFlow getDurationFlow() {
        return duration;
    }

    @Override
    public int getIndex() {
        return player.Z0();
    }
}
