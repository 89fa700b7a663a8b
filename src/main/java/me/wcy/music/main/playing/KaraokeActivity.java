/*
 * Runs a karaoke screen on top of the app's main playback. It reads the current song, position and
 * play state from the shared playback controller, and resets the controller if it was playing. It
 * then plays an accompaniment track in its own ExoPlayer, while a lyrics coroutine, an audio
 * visualizer and a microphone-to-speaker loop run alongside. The accompaniment URL is built from
 * the server base URL and the song's media id. If that load fails with one of three I/O errors,
 * the player listener swaps in the original song. onDestroy releases everything and seeks the main
 * controller back to the captured position if the same song is still current.
 */
package me.wcy.music.main.playing;

import androidx.media3.common.Metadata;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlayerImpl;
import app.binding.PlayerBinding;
import config.ServerConfig;
import delegate.ViewBindingLazy;
import app.ui2.ActionClickListener;
import app.ui2.ControlClickListener;
import karaoke.EffectSeekBarListener;
import app.ui2.HiltBaseActivity;
import app.ui2.KaraokeSeekBarListener;
import karaoke.LyricsSyncCoroutine;
import app.ui2.NavigationClickListener;
import karaoke.SelectionAnimationListener;
import app.ui2.TaskRunnable;
import app.ui2.ToggleClickListener;
import app.ui2.VisualizerHandlerCallback;
import app.ui2.VisualizerState;
import karaoke.VolumeSeekBarListener;
import app.ui.listener.ControlListener;
import listener.LyricsLocator;
import app.main.listeners.ScreenActionHandler;
import app.state.PlaybackController;
import app.state.PlayState;
import app.ui.ActionRunnable;
import app.media.internal.ServiceTaskRunnable;

import kotlin.jvm.internal.Reflection;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.media.audiofx.Visualizer;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import app.compat.PermissionCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.util.List;
import java.util.Objects;

public final class KaraokeActivity extends HiltBaseActivity {
    private static final String TAG = "KaraokeActivity";

    // === System & Lifecycle ===
    public final ViewBindingLazy<PlayerBinding> binding = new ViewBindingLazy<>(Reflection.getOrCreateKotlinClass(PlayerBinding.class), new LayoutInflaterProvider(this));
    /**
     * Every main-playback read and write in this class goes through getPlayerController: the
     * snapshot in onCreate and the restore in onDestroy.
     */
    public PlaybackController playerController;
    /**
     * Song captured at creation. It supplies the media id for the accompaniment URL and is also
     * the item played when the accompaniment fails to load.
     */
    public MediaItem song;
    /**
     * Main playback position in milliseconds at creation. The accompaniment seeks to it on its
     * first ready state, and main playback is sought back to it in onDestroy.
     */
    public long songPosition;
    /**
     * True only if main playback was in the Playing state at creation. Only then is the controller
     * reset in onCreate and checked again in onDestroy.
     */
    public boolean wasPlaying;

    // Jobs & Threads
    public Job lyricsSyncJob;
    /**
     * Set after recording starts and cleared in onDestroy before the loop thread is interrupted;
     * volatile so a write on the main thread is seen by other threads.
     */
    public volatile boolean running;
    /**
     * Microphone capture at SAMPLE_RATE, mono, 16-bit PCM; created by startMicrophone and released
     * in onDestroy.
     */
    public AudioRecord audioRecord;
    /**
     * Output track for the microphone signal, in the same rate and encoding as the recorder;
     * replaced on each startPlayback call.
     */
    public AudioTrack audioTrack;
    /**
     * Daemon thread started by startPlayback; interrupted in onDestroy after running is cleared.
     */
    public Thread playbackThread;

    // Player & Effects
    public ExoPlayerImpl player;
    /**
     * Filled on the first ready state with the Visualizer, its HandlerThread, handler and
     * callback, so onDestroy can stop them together.
     */
    public VisualizerState visualizerHolder;
    /** Set on the first ready state, after which the start seek and the visualizer are not made again. */
    public boolean readyOnce;

    // Controls
    public boolean micEnabled = true;
    /**
     * Applied to the accompaniment player when it is built, and shown as 85 on its 0–100 seek bar.
     */
    public float accompanimentVolume = 0.85f;
    /**
     * Applied to the microphone loop track when it is built; 1.0 shows as 100 on its seek bar.
     */
    public float vocalVolume = 1.0f;

    // === Lifecycle Methods ===
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout root must be set as content before any of the binding's views are wired
        // below.
        PlayerBinding binding = getBinding();
        setContentView(binding.root);

        // 1) 拍快照
        song = (MediaItem) getPlayerController().getCurrentSongFlow().getValue();
        // The main player holds the same song with the stream URL the server gave it: the fallback plays that.
        MediaItem loaded = getPlayerController().getPlayer().getCurrentMediaItem();
        // Example: if the controller's current song and the main player's loaded item both have
        // media id 7, song becomes the loaded item, carrying its stream URI. If either is null or
        // the ids differ, the item from the flow is kept.
        if (song != null && loaded != null && Objects.equals(loaded.mediaId, song.mediaId)) song = loaded;
        // The flow value is read through Number, so any boxed numeric type works; it is logged as
        // milliseconds below.
        songPosition = ((Number) getPlayerController().getProgressFlow().getValue()).longValue();
        wasPlaying = (getPlayerController().getPlayStateFlow().getValue() instanceof PlayState.Playing);

        Log.i(TAG, "Captured song=" + (song != null ? song.mediaId : null)
                + " pos=" + songPosition + " ms wasPlaying=" + wasPlaying);

        // 2) 短暂释放主服务播放权
        if (wasPlaying) {
            // An idle controller is left untouched here, and onDestroy uses wasPlaying again to
            // decide what to restore.
            getPlayerController().reset();
        }

        // 3) UI 交互初始化
        initializeUI(binding);

        // With no song the activity finishes. The microphone permission step below still runs in
        // this same call.
        if (song == null) {
            Toast.makeText(this, "无曲目可唱", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // 4) 播放伴奏
            startAccompaniment(song);

            // 5) 启动同步器
            startLyricsSyncer();
            // Wired only when a song exists, unlike the volume seek bars set in initializeUI.
            binding.effectSeekBar.setOnSeekBarChangeListener(new EffectSeekBarListener(this));
        }

        // 6) 启动麦克风回路
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1001 is matched in onRequestPermissionsResult, which starts the
            // microphone on grant.
            PermissionCompat.requestPermissions(this,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    1001);
        } else {
            // Permission already held, so capture starts right away.
            startMicrophone();
        }
    }


    public PlaybackController getPlayerController(){
        return  playerController;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 1) 停同步器
        if (lyricsSyncJob != null) lyricsSyncJob.cancel(null);

        // 2) 停录音/播放
        running = false;
        // running is cleared before the interrupt, and the thread is stopped before its recorder
        // and track are released.
        if (playbackThread != null) playbackThread.interrupt();
        // Recorder and track each get their own try block, so an exception on one does not leave
        // the other running. Both fields are nulled either way.
        try {
            if (audioRecord != null) audioRecord.stop();
            if (audioRecord != null) audioRecord.release();
        } catch (Exception ignore) {}
        audioRecord = null;
        try {
            if (audioTrack != null) audioTrack.stop();
            if (audioTrack != null) audioTrack.release();
        } catch (Exception ignore) {}
        audioTrack = null;

        // 3) 释放可视化
        try {
            if (visualizerHolder != null) {
                // Copied into a local so that every check and release below acts on the same
                // holder.
                VisualizerState holder = visualizerHolder;
                // Message 0 is the one posted when the visualizer is started in the ready handler;
                // removing pending ones stops further handler callbacks.
                if (holder.handler != null) holder.handler.removeMessages(0);
                // quitSafely lets messages already due finish, then ends the looper.
                if (holder.thread != null) holder.thread.quitSafely();
                if (holder.visualizer != null) holder.visualizer.setEnabled(false);
                if (holder.visualizer != null) holder.visualizer.release();
                holder.visualizer = null;
                holder.callback = null;
            }
        } catch (Exception ignore) {}
        visualizerHolder = null;

        // 4) 停伴奏播放器
        try {
            // Release is wrapped in try so a failure here still reaches the nulling and the
            // main-playback restore below.
            if (player != null)  player.release();
        } catch (Exception ignore) {}
        player = null;

        // 5) 恢复主服务的进度与播放状态
        if (song != null) {
            // The restore runs only if the controller still holds the same media id, so a song
            // changed in the meantime is not sought to the old position.
            MediaItem current = (MediaItem) getPlayerController().getCurrentSongFlow().getValue();
            if (Objects.equals(current != null ? current.mediaId : null, song.mediaId)) {
                // Narrowed to int for seekTo; positions above Integer.MAX_VALUE milliseconds
                // (about 24.8 days) would wrap.
                getPlayerController().seekTo((int) songPosition);

                if (wasPlaying) {
                    PlayState state = (PlayState) getPlayerController().getPlayStateFlow().getValue();
                    if (!(state instanceof PlayState.Playing)){
                        getPlayerController().reset();
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            // An empty grantResults array, as when the request is cancelled, is handled the same
            // as a denial.
            Integer result = grantResults.length == 0 ? null : grantResults[0];
            if (result == null || result != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "需要麦克风权限才能 K 歌", Toast.LENGTH_LONG).show();
                // The mic button is disabled because no recorder exists without the permission.
                getBinding().micButton.setEnabled(false);
            } else {
                startMicrophone();
            }
        }
    }

    @Override
    public void onPause() { super.onPause(); if (player != null) player.pause(); }
    @Override
    public void onResume() { super.onResume(); if (player != null) player.play(); }

    public PlayerBinding getBinding() { return binding.getValue(); }

    // === UI Initialization ===
    private void initializeUI(PlayerBinding binding) {
        // 接上顶部控件点击事件
        binding.includedControls.backButton.setOnClickListener(new NavigationClickListener(0, this));
        if (song != null) {
            // Title falls back to a placeholder and artist to an empty string when metadata lacks
            // them.
            binding.includedControls.titleView.setText(song.mediaMetadata.title != null ? song.mediaMetadata.title : "未知曲目");
            binding.includedControls.artistView.setText(song.mediaMetadata.artist != null ? song.mediaMetadata.artist : "");
        }

        binding.lyricsView.onPlayClickListener = new ControlListener(3, this);
        // Lyrics are loaded only for a real song; the null case finishes in onCreate.
        if (song != null) loadLyricsIfExists(song);

        binding.backButton.setOnClickListener(new ActionClickListener(0, this));
        binding.playButton.setOnClickListener(new ControlClickListener(0, this));
        binding.micButton.setOnClickListener(new ToggleClickListener(0, this));

        // Seek bars run 0–100, so volume fractions are scaled by 100 and truncated to int.
        binding.accompanimentSeekBar.setMax(100);
        binding.accompanimentSeekBar.setProgress((int)(accompanimentVolume*100));
        binding.accompanimentSeekBar.setOnSeekBarChangeListener(new KaraokeSeekBarListener(this));

        binding.vocalSeekBar.setMax(100);
        binding.vocalSeekBar.setProgress((int)(vocalVolume*100));
        binding.vocalSeekBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));
    }

    /**
     * Starts a 200 ms 0→1 animation whose updates go to a SelectionAnimationListener. The play
     * button's selected state is set immediately, not when the animation ends.
     */
    public void animateSelected(boolean selected) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(200);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new SelectionAnimationListener(0, this));
        animator.start();

        getBinding().playButton.setSelected(selected);
    }

    // === Lyrics File Loading ===
    private void loadLyricsIfExists(MediaItem item) {
        File lyricsFile = null;
        // Lyrics are shown only from a path that exists and points to a non-empty file. A null
        // path, missing file or zero-length file shows the no-lyrics label instead.
        String path = LyricsLocator.findLyricsPath(item);
        if (path != null) lyricsFile = new File(path);
        if (lyricsFile != null && lyricsFile.exists() && lyricsFile.length() > 0) {
            // Both branches hand their work to the lyrics view's UI runner rather than touching
            // the view directly.
            getBinding().lyricsView.runOnUi(new ServiceTaskRunnable(getBinding().lyricsView, 9, lyricsFile));
        } else {
            getBinding().lyricsView.runOnUi(new ActionRunnable(10, getBinding().lyricsView));
            getBinding().lyricsView.setLabel("暂无歌词");
        }
    }

    // === Lyrics Sync ===
    private void startLyricsSyncer() {
        // Cancelling any earlier job first keeps only one syncer running.
        if (lyricsSyncJob != null) lyricsSyncJob.cancel(null);
        // Launched in the activity's lifecycle scope, so the job is also cancelled when the
        // lifecycle is destroyed, besides the explicit cancel in onDestroy.
        lyricsSyncJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LyricsSyncCoroutine(this, null));
    }

    // === Player Setup ===
    private void startAccompaniment(MediaItem original) {
        String mediaId = original.mediaId;
        getBinding().statusText.setText("加载伴奏中…");

        // 创建独立播放器（不影响主 service）
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        // checkState rejects a builder that was already built. buildCalled is then set by hand
        // before ExoPlayerImpl is constructed from the builder, so the builder cannot be built a
        // second time.
        app.media.internal.ArgumentChecks.checkState(!builder.buildCalled);
        builder.audioAttributes = new androidx.media3.common.AudioAttributes(2, 0, 1, 1, 0, false);
        // The accompaniment player requests and handles audio focus itself.
        builder.handleAudioFocus = true;
        app.media.internal.ArgumentChecks.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        ExoPlayerImpl newPlayer = new ExoPlayerImpl(builder);
        newPlayer.setVolume(accompanimentVolume);
        // playerListener is a field initialiser, so it already exists when onCreate runs.
        newPlayer.addListener(playerListener);
        player = newPlayer;

        // 伴奏地址: <base>/karaoke/<mediaId>.mp3
        String base = StringsKt.trimEnd(ServerConfig.INSTANCE.getBaseUrl(), '/') + "/karaoke/";
        String accompanimentUrl = base + mediaId + ".mp3";
        Log.i(TAG, "Try accompaniment url: " + accompanimentUrl);

        if (newPlayer != null) newPlayer.setMediaItem(MediaItem.fromUri(accompanimentUrl));
        if (newPlayer != null) newPlayer.prepare();
        // Playback starts as soon as the player reaches the ready state, where the first-ready
        // seek happens.
        if (newPlayer != null) newPlayer.setPlayWhenReady(true);
    }

    /**
     * Only onPlayerError and onPlaybackStateChanged act; every other callback here is empty.
     */
    public final Player.Listener playerListener = new Player.Listener() {
        @Override public void onPlayerError(PlaybackException error) {
            Log.e(TAG, "Player error: " + error.getErrorCodeName(), error);
            // The original song failing too is not retried, or it would reload without end.
            if (player != null && player.getCurrentMediaItem() == song) { getBinding().statusText.setText("播放失败: " + error.getErrorCodeName()); return; }
            // 2004/2005/2001: 伴奏无法加载，改放原曲
            if (error.errorCode == PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS
                    || error.errorCode == PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND
                    || error.errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED) {
                // Reached only for the three I/O codes above. The fallback item is song itself, so
                // a second failure matches the identity check above and stops there.
                getBinding().statusText.setText("⚠️ 无伴奏,降级为原曲(可听到原唱)");
                if (song != null && player != null) {
                    // If the accompaniment failed before it ever became ready, readyOnce is still
                    // false. The original song then seeks to songPosition on its first ready
                    // state.
                    player.setMediaItem(song);
                    player.prepare();
                    player.setPlayWhenReady(true);
                }
            } else {
                getBinding().statusText.setText("播放失败: " + error.getErrorCodeName());
            }
        }
        @Override public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_BUFFERING) {
                getBinding().statusText.setText("缓冲中…");
            } else if (state == Player.STATE_READY) {
                // Jumps to the position captured in onCreate, so the accompaniment continues where
                // main playback stopped. Only the first ready state does this; a later one (after
                // buffering or a seek) keeps the position and the visualizer it has.
                if (player != null && !readyOnce) player.seekTo(songPosition);
                // Status text and button animation run on every ready state; only the seek and
                // visualizer work is limited to the first.
                getBinding().statusText.setText("🎤 开始唱吧!");
                animateSelected(true);
                if (readyOnce) return;
                readyOnce = true;

                // With no player the id is taken as 0. Both -1 and 0 skip the visualizer, and
                // since readyOnce is already set, a later ready state does not retry it.
                int sessionId = (player != null) ? player.getAudioSessionId() : 0;
                if (sessionId == -1 || sessionId == 0) {
                    Log.w(TAG, "Invalid audioSessionId, skip visualizer");
                    return;
                }

                VisualizerState holder = new VisualizerState();
                // The callback is set before the try, so the holder is still kept if creating the
                // Visualizer throws.
                holder.callback = new ScreenActionHandler(1, KaraokeActivity.this);

                try {
                    Visualizer visualizer = new Visualizer(sessionId);
                    // The capture size is set before enabling, since the Visualizer does not
                    // accept a new capture size while it is enabled.
                    visualizer.setCaptureSize(1024);
                    visualizer.setEnabled(true);
                    holder.visualizer = visualizer;

                    HandlerThread thread = new HandlerThread("AudioViz");
                    thread.start();
                    holder.thread = thread;

                    // The handler runs on the AudioViz thread, so its callback work stays off the
                    // main thread; the empty message 0 starts it.
                    Handler handler = new Handler(thread.getLooper(), new VisualizerHandlerCallback(holder));
                    holder.handler = handler;
                    handler.sendEmptyMessage(0);
                } catch (Exception e) {
                    Log.e("AudioViz", "Failed to start visualizer", e);
                }

                // Stored even when the try failed part way, so onDestroy's per-field null checks
                // release whatever was created.
                visualizerHolder = holder;
            } else if (state == Player.STATE_ENDED) {
                animateSelected(false);
                getBinding().statusText.setText("已结束");
            }
        }

        @Override public void G(long newPosition) {

        }

        @Override
        public void onAudioAttributesChanged(androidx.media3.common.AudioAttributes audioAttributes) {

        }

        @Override
        public void onVolumeChanged(float volume) {

        }

        @Override
        public void m(boolean isLoading) {

        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {

        }

        @Override
        public void onDeviceInfoChanged(DeviceInfo mediaMetadata) {

        }

        @Override
        public void I(boolean shuffleModeEnabled) {

        }

        @Override
        public void onTrackSelectionParametersChanged(TrackSelectionParameters event) {

        }

        @Override
        public void onAvailableCommandsChanged(Player.Commands events) {

        }

        @Override
        public void s(int repeatMode) {

        }

        @Override
        public void F(int repeatMode) {

        }

        @Override
        public void d(int reason) {

        }

        @Override
        public void P(boolean isPlaying) {

        }

        @Override
        public void onRenderedFirstFrame() {

        }

        @Override
        public void onPlayerErrorChanged(PlaybackException error) {

        }

        @Override
        public void m0(boolean isPlaying) {

        }

        @Override
        public void onPositionDiscontinuity(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {

        }

        @Override
        public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

        }

        @Override
        public void onEvents(Player.Events events) {

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onTracksChanged(Tracks newTracks) {

        }

        @Override
        public void onCues(List cues) {

        }

        @Override
        public void onCues(CueGroup cueGroup) {

        }

        @Override
        public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {

        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {

        }

        @Override
        public void k(int volume) {

        }

        @Override
        public void onSurfaceSizeChanged(int width, int height) {

        }

        @Override
        public void L(long durationMs) {

        }

        @Override
        public void w0(boolean enabled) {

        }

        @Override
        public void X(int trackType, boolean shuffleModeEnabled){

        }

        @Override
        public void d0(long value) {

        }

        @Override
        public void onMetadata(Metadata value) {

        }

        @Override
        public void onDeviceVolumeChanged(int repeatMode, boolean shuffleModeEnabled) {

        }

        @Override
        public void W(int trackType, boolean shuffleModeEnabled) {

        }

        @Override
        public void onMediaItemTransition(int reason, MediaItem mediaItem) {

        }
    };

    // === Microphone Setup ===
    public void startMicrophone() {
        try {
            int minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            // The buffer is the device minimum or 4096 bytes, whichever is larger. A negative
            // error code from getMinBufferSize also ends up as 4096.
            int bufferSize = Math.max(minBufferSize, 4096);

            // Returns quietly without permission; the permission callback calls this method again
            // on grant.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) return;

            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL_IN_MONO, ENCODING, bufferSize);
            audioRecord.startRecording();
            // Set only after recording has started, just before the output track and its thread
            // are created.
            running = true;

            startPlayback();
        } catch (Exception e) {
            // Any exception, from the constructor or from startRecording, is logged and shown in a
            // toast. A recorder that was already assigned stays in the field for onDestroy to
            // release.
            Log.e(TAG, "Mic pipeline failed", e);
            Toast.makeText(this, "麦克风启动失败: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public void startPlayback() {
        AudioTrack previous = audioTrack;
        if (previous != null) {
            // An earlier track is stopped and released before being replaced; a failure here is
            // ignored so the new track is still built.
            try { previous.stop(); previous.release(); } catch (Exception ignore) {}
        }

        // Uses the same minimum-or-4096-byte rule as the recorder, taken from the output side's
        // own minimum.
        int bufferSize = Math.max(AudioTrack.getMinBufferSize(SAMPLE_RATE, CHANNEL_OUT_MONO, ENCODING), 4096);
        // Voice-communication usage with speech content type routes the microphone signal as a
        // call-style stream rather than as media.
        AudioAttributes attrs = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
        AudioFormat fmt = new AudioFormat.Builder()
                .setSampleRate(SAMPLE_RATE)
                .setEncoding(ENCODING)
                .setChannelMask(CHANNEL_OUT_MONO)
                .build();
        AudioTrack newTrack = new AudioTrack.Builder()
                .setAudioAttributes(attrs)
                .setAudioFormat(fmt)
                .setBufferSizeInBytes(bufferSize)
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build();
        // The vocal volume is applied before play(), so output starts at the seek bar's level.
        newTrack.setVolume(vocalVolume);
        newTrack.play();
        audioTrack = newTrack;

        Thread thread = new Thread(new TaskRunnable(0, this));
        // As a daemon thread it does not keep the process's VM alive on its own.
        thread.setDaemon(true);
        thread.start();
        playbackThread = thread;
    }

    /**
     * Shared by recorder and track so captured frames can be written back at the same rate. 16000
     * samples/s × 2 bytes gives 32000 bytes per second, so a 4096-byte buffer holds 128 ms.
     */
    private static final int SAMPLE_RATE = 16_000;
    private static final int CHANNEL_IN_MONO = AudioFormat.CHANNEL_IN_MONO;
    private static final int CHANNEL_OUT_MONO = AudioFormat.CHANNEL_OUT_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;
}
