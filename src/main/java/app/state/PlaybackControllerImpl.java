/*
 * Keeps the play queue in memory, mirrors it into state flows for observers and saves it through
 * PlayListDao on one background thread. play marks the chosen song as current, fetches its stream
 * URL off the main thread and, if that request is still the latest, hands the song to the
 * MediaController. Player callbacks then drive playState, the progress ticks and the move to the
 * next song. Results from the executor are posted back to the main looper before they touch the
 * queue or the flows. A queue restored from the database becomes current but does not start
 * playing.
 */
package app.state;

import androidx.media3.session.MediaController;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.media3.common.Player;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import api.ApiResponse;
import app.mediaitems.MediaItems;
import app.playlist.PlayListDao;
import app.song2.SongUrlData;
import convert.SongConverter;
import me.wcy.music.service.MusicService;
import model.Song;
import music.api.MusicApi;

/**
 * The app's playback controller: the play queue, saved in the play_list table, played one song at a time through
 * the media controller over the app's player, with each song's URL asked of the music server.
 */
public final class PlaybackControllerImpl implements PlaybackController {
    private final Context context;
    private final ExoPlayerImpl exoPlayer;
    private final MediaController player;
    private final PlayListDao dao;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One thread runs the database saves and URL requests in the order they are submitted, so
     * saves never overlap.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private final Random random = new Random();
    /**
     * add and addAndPlay never insert a mediaId already present, but setQueue copies the given
     * list as it is.
     */
    private final ArrayList<MediaItem> queue = new ArrayList<>();
    private final MutableStateFlow<List<MediaItem>> playlist = StateFlowKt.MutableStateFlow(Collections.<MediaItem>emptyList());
    private final MutableStateFlow<MediaItem> currentSong = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow<PlayState> playState = StateFlowKt.MutableStateFlow(PlayState.Idle.instance);
    private final MutableStateFlow<Integer> bufferingPercent = StateFlowKt.MutableStateFlow(0);
    private final MutableStateFlow<Long> progress = StateFlowKt.MutableStateFlow(0L);
    private final MutableStateFlow<Long> duration = StateFlowKt.MutableStateFlow(0L);
    private final MutableStateFlow<PlayMode> playMode = StateFlowKt.MutableStateFlow(PlayMode.Loop.instance);
    /**
     * Position of the current song in queue, -1 when there is none.
     */
    private int index = -1;
    // Bumped by every play(), so the URL of a song no longer wanted is dropped.
    private int generation;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            // Publishes the position and reposts itself every 300 ms while playing; once playback
            // stops, the chain ends by itself.
            progress.setValue(player.getCurrentPosition());
            if (player.isPlaying()) {
                handler.postDelayed(this, 300);
            }
        }
    };

    public PlaybackControllerImpl(Context context, PlayListDao dao) {
        this.context = context;
        this.dao = dao;
        exoPlayer = new ExoPlayerImpl(new ExoPlayer.Builder(context));
        player = new MediaController(exoPlayer);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                onStateChanged(state);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                playState.setValue(PlayState.Idle.instance);
                bufferingPercent.setValue(0);
            }
        });
        // The saved queue is read off the main thread and restored on it.
        io.execute(() -> {
            List<Song> saved = dao.getAll();
            handler.post(() -> restore(saved));
        });
    }

    private void restore(List<Song> saved) {
        // A queue set before the saved one finishes loading takes priority, and an empty saved
        // queue changes nothing.
        if (!queue.isEmpty() || saved.isEmpty()) {
            return;
        }
        for (Song song : saved) {
            queue.add(SongConverter.toMediaItem(song));
        }
        // The first saved song becomes current with its duration, but nothing is loaded into the
        // player until play runs.
        index = 0;
        playlist.setValue(Collections.unmodifiableList(new ArrayList<>(queue)));
        currentSong.setValue(queue.get(0));
        duration.setValue(MediaItems.getDuration(queue.get(0).mediaMetadata));
    }

    private void onStateChanged(int state) {
        if (state == Player.STATE_BUFFERING) {
            playState.setValue(PlayState.Preparing.instance);
        } else if (state == Player.STATE_READY) {
            bufferingPercent.setValue(100);
            updatePlayState();
        } else if (state == Player.STATE_ENDED) {
            // At a song's end, Single replays the same position, while Loop and Shuffle go on
            // through next.
            if (playMode.getValue() == PlayMode.Single.instance) {
                play(index);
            } else {
                next();
            }
        }
    }

    private void updatePlayState() {
        // Removing the tick first keeps a single progress loop running however often this is
        // called.
        handler.removeCallbacks(progressTick);
        if (player.isPlaying()) {
            playState.setValue(PlayState.Playing.instance);
            handler.post(progressTick);
        } else if (player.getPlaybackState() == Player.STATE_READY) {
            playState.setValue(PlayState.Paused.instance);
            progress.setValue(player.getCurrentPosition());
        }
    }

    private int indexOf(String mediaId) {
        for (int i = 0; i < queue.size(); i++) {
            if (Objects.equals(queue.get(i).mediaId, mediaId)) {
                return i;
            }
        }
        return -1;
    }

    /** Shows the queue and saves it. */
    private void publishQueue() {
        // Observers get an unmodifiable copy, so later queue changes never alter a list they
        // already hold.
        playlist.setValue(Collections.unmodifiableList(new ArrayList<>(queue)));
        // Entities are built here on the calling thread, so the background task never reads queue
        // while it changes.
        ArrayList<Song> rows = new ArrayList<>();
        for (MediaItem item : queue) {
            rows.add(SongConverter.toSongEntity(item));
        }
        io.execute(() -> {
            // Clearing and then inserting replaces the whole saved table with the current queue on
            // each change.
            dao.clear();
            dao.insertAll(rows);
        });
    }

    private void play(int position) {
        // An out-of-range position, such as -1 from a failed lookup or 0 on an empty queue, does
        // nothing.
        if (position < 0 || position >= queue.size()) {
            return;
        }
        index = position;
        // Each call takes a fresh token, e.g. play A gets 5 and play B gets 6, so A's URL arriving
        // later is dropped because 5 no longer equals generation.
        int token = ++generation;
        MediaItem song = queue.get(position);
        handler.removeCallbacks(progressTick);
        // The old song is paused at once while the new song's URL is still being fetched.
        player.pause();
        currentSong.setValue(song);
        progress.setValue(0L);
        bufferingPercent.setValue(0);
        duration.setValue(MediaItems.getDuration(song.mediaMetadata));
        playState.setValue(PlayState.Preparing.instance);
        context.startService(new Intent(context, MusicService.class));
        io.execute(() -> {
            MediaItem item = withUrl(song);
            handler.post(() -> {
                // A stop, a cancelled start or a newer play has raised generation in the meantime.
                if (token != generation) {
                    return;
                }
                if (item == null) {
                    playState.setValue(PlayState.Idle.instance);
                    return;
                }
                player.setMediaItem(item);
                player.prepare();
                player.setPlayWhenReady(true);
            });
        });
    }

    /** The song with the URL the server gives for it; local files keep theirs; null when the server has none. */
    private static MediaItem withUrl(MediaItem song) {
        Uri uri = song.localConfiguration == null ? null : song.localConfiguration.uri;
        String scheme = uri == null ? null : uri.getScheme();
        // file and content URIs already point at the data, so no request is made for them.
        if ("file".equals(scheme) || "content".equals(scheme)) {
            return song;
        }
        try {
            // runBlocking holds the single io thread until the reply arrives, so queued saves wait
            // behind it.
            ApiResponse<List<SongUrlData>> response = (ApiResponse<List<SongUrlData>>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> MusicApi.ApiHolder.getService().getSongUrl(Long.parseLong(song.mediaId), "standard", continuation));
            // An empty data list or a mediaId that is not a number throws, and the catch below
            // turns that into null.
            String url = response.data.get(0).getUrl();
            // The new item keeps the id and the metadata and carries only the server's URL.
            return url == null || url.isEmpty() ? null : new MediaItem(song.mediaId, new MediaItem.LocalConfiguration(Uri.parse(url)), song.mediaMetadata);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void add(MediaItem track) {
        // A track already queued stays where it is and is not saved again.
        if (indexOf(track.mediaId) < 0) {
            queue.add(track);
            publishQueue();
        }
    }

    @Override
    public void addAndPlay(MediaItem track) {
        int position = indexOf(track.mediaId);
        if (position < 0) {
            // Inserted right after the current song, e.g. current index 2 puts it at 3; with no
            // current song, index -1 puts it first.
            position = index + 1;
            queue.add(position, track);
            publishQueue();
        }
        play(position);
    }

    @Override
    public void play(String mediaId) {
        play(indexOf(mediaId));
    }

    @Override
    public void seekTo(int progressMs) {
        player.seekTo(progressMs);
        progress.setValue((long) progressMs);
    }

    @Override
    public void setQueue(ArrayList queue, MediaItem track) {
        this.queue.clear();
        for (Object item : queue) {
            this.queue.add((MediaItem) item);
        }
        publishQueue();
        // A track not found in the new queue falls back to the first song.
        play(Math.max(indexOf(track.mediaId), 0));
    }

    @Override
    public void setPlayMode(PlayMode mode) {
        playMode.setValue(mode);
    }

    @Override
    public void next() {
        if (queue.isEmpty()) {
            return;
        }
        if (playMode.getValue() == PlayMode.Shuffle.instance) {
            play(random.nextInt(queue.size()));
        } else {
            // Wraps to the start, e.g. index 4 of 5 gives 0; with no current song, -1 gives 0.
            play((index + 1) % queue.size());
        }
    }

    @Override
    public void playPause() {
        togglePlay();
    }

    /** Clears the queue and stops playing. */
    @Override
    public void stop() {
        // Raising generation drops any URL still on its way.
        generation++;
        player.pause();
        queue.clear();
        index = -1;
        // The queue is saved empty too, so the next start restores nothing.
        publishQueue();
        currentSong.setValue(null);
        progress.setValue(0L);
        duration.setValue(0L);
        handler.removeCallbacks(progressTick);
        playState.setValue(PlayState.Idle.instance);
        context.stopService(new Intent(context, MusicService.class));
    }

    @Override
    public void reset() {
        togglePlay();
    }

    private void togglePlay() {
        // When idle with a current song, play restarts it from the beginning; when idle with none,
        // nothing happens.
        PlayState state = playState.getValue();
        if (state instanceof PlayState.Playing) {
            player.pause();
            updatePlayState();
        } else if (state instanceof PlayState.Paused) {
            player.play();
            updatePlayState();
        } else if (state instanceof PlayState.Preparing) {
            // Cancels a start still being prepared.
            generation++;
            player.pause();
            playState.setValue(PlayState.Idle.instance);
        } else if (index >= 0) {
            play(index);
        }
    }

    @Override
    public MediaController getPlayer() {
        return player;
    }

    @Override
    public MutableStateFlow getPlaylistFlow() {
        return playlist;
    }

    @Override
    public MutableStateFlow getCurrentSongFlow() {
        return currentSong;
    }

    @Override
    public MutableStateFlow getPlayStateFlow() {
        return playState;
    }

    @Override
    public MutableStateFlow getBufferingPercentFlow() {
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
    public MutableStateFlow getPlayModeFlow() {
        return playMode;
    }

    @Override
    public int getAudioSessionId() {
        return exoPlayer.getAudioSessionId();
    }
}
