/*
 * Binds the playing screen to the playback controller. onCreate wires the buttons and both seek
 * bars, then collects the current song, play mode, play state and position in the lifecycle scope.
 * The binding and view model come from getters that create them once on first use, while the
 * controller must already be set. Position updates move the seek bar only while seeking is false.
 */
package me.wcy.music.main.playing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import androidx.media3.common.MediaItem;

import app.binding.CoverLyricsBinding;
import app.main.listeners.LazyViewSupplier;
import app.main.listeners.ScreenActionHandler;
import app.music.ui.ValueSupplier;
import app.playlist.PlayModeViewModel;
import app.state.PlaybackController;
import app.state.PlayState;
import app.ui.listener.ActionListener;
import app.ui2.ActionClickListener;
import app.ui2.HiltPlayingBaseActivity;
import app.ui2.NavigationClickListener;
import app.ui2.PlayingSeekBarListener;
import app.ui2.PlayingVolumeListener;
import app.ui2.ToggleClickListener;
import app.utils.ViewModels;

/**
 * The playing screen: the current song's title, artist, cover, progress and lyrics, with the
 * playback controls, the volume and the way to the queue sheet and to karaoke.
 */
public final class PlayingActivity extends HiltPlayingBaseActivity {
    /**
     * getPlaybackController throws while this is null, so it must be set before onCreate wires
     * anything.
     */
    public PlaybackController playerController;
    public Job lyricJob;
    public String currentMediaId;
    public int lastProgress;
    /**
     * While true, position updates leave the seek bar where the user holds it; the lyrics still
     * follow playback.
     */
    public boolean seeking;
    public final Lazy audioManagerLazy = LazyKt.lazy(new ValueSupplier(3, this));
    private final Lazy defaultCover = LazyKt.lazy(new LazyViewSupplier(2, this));
    private CoverLyricsBinding binding;
    private PlayingViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBinding inflates on its first call and returns the same views afterwards, so the
        // listeners below act on the views set as content here.
        setContentView(getBinding().getRoot());
        getBinding().backButton.setOnClickListener(new NavigationClickListener(1, this));
        getBinding().karaokeButton.setOnClickListener(v -> startActivity(new Intent(this, KaraokeActivity.class)));
        getBinding().controller.playButton.setOnClickListener(new ActionClickListener(1, this));
        getBinding().controller.playlistButton.setOnClickListener(new ToggleClickListener(1, this));
        PlayModeViewModel playMode = ViewModels.get(this, PlayModeViewModel.class);
        playMode.playbackController = getPlaybackController();
        getBinding().controller.modeButton.setOnClickListener(new ToggleClickListener(2, playMode));
        getBinding().controller.nextButton.setOnClickListener(v -> getPlaybackController().next());
        getBinding().controller.seekBar.setOnSeekBarChangeListener(new PlayingSeekBarListener(this));
        getBinding().lyricsView.onPlayClickListener = new ActionListener(0, this);
        AudioManager audioManager = (AudioManager) audioManagerLazy.getValue();
        SeekBar volume = getBinding().volume.seekBar;
        // The volume bar uses the music stream's own steps, so progress maps one to one to volume:
        // with 15 steps, progress 7 is volume 7.
        volume.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volume.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        volume.setOnSeekBarChangeListener(new PlayingVolumeListener(this));
        // Collections launched in this scope are cancelled when the activity is destroyed.
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        final ScreenActionHandler songChanged = new ScreenActionHandler(2, this);
        FlowKt.launchIn(FlowKt.onEach(getPlaybackController().getCurrentSongFlow(), (song, continuation) -> {
            if (song != null) {
                songChanged.invoke(song);
            } else {
                // A null current song closes the screen instead of leaving the last song shown.
                finish();
            }
            return Unit.INSTANCE;
        }), scope);
        FlowKt.launchIn(FlowKt.onEach(playMode.getPlayModeFlow(), (mode, continuation) -> {
            // The mode's index picks the image level, and its title becomes the button's
            // description.
            getBinding().controller.modeButton.setImageLevel(mode.index);
            getBinding().controller.modeButton.setContentDescription(getString(mode.titleRes));
            return Unit.INSTANCE;
        }), scope);
        FlowKt.launchIn(FlowKt.onEach(getViewModel().getPlayStateFlow(), (state, continuation) -> {
            showPlayState((PlayState) state);
            return Unit.INSTANCE;
        }), scope);
        FlowKt.launchIn(FlowKt.onEach(getViewModel().getProgressFlow(), (position, continuation) -> {
            long progress = (Long) position;
            if (!seeking) {
                getBinding().controller.seekBar.setProgress((int) progress);
            }
            getBinding().lyricsView.updateTime(progress);
            return Unit.INSTANCE;
        }), scope);
    }

    public final PlaybackController getPlaybackController() {
        if (playerController == null) {
            throw new IllegalStateException("lateinit property playerController has not been initialized");
        }
        return playerController;
    }

    public final CoverLyricsBinding getBinding() {
        if (binding == null) {
            binding = CoverLyricsBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    public final PlayingViewModel getViewModel() {
        if (viewModel == null) {
            // Built once around the current controller and kept for the life of this activity
            // object.
            viewModel = new PlayingViewModel(getPlaybackController());
        }
        return viewModel;
    }

    /** Shows the default cover until the song's own is loaded. */
    public final void showDefaultCover() {
        setCover(null);
    }

    public final void setCurrentSong(MediaItem song) {
        currentMediaId = song.mediaId;
        setTitle(song.mediaMetadata == null ? null : song.mediaMetadata.title);
    }

    public final void showPlayState(PlayState state) {
        boolean playing = state instanceof PlayState.Playing;
        // Only Playing shows the pause icon; every other state, Preparing included, shows play.
        getBinding().controller.playButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        getBinding().controller.playButton.setSelected(playing);
        getBinding().controller.progressIndicator.setVisibility(state instanceof PlayState.Preparing ? View.VISIBLE : View.GONE);
        if (playing) {
            // start and pause return early when the disc is already in that state, so repeated
            // state updates do not restart the needle animation.
            getBinding().albumCover.start();
        } else {
            getBinding().albumCover.pause();
        }
    }

    public final void setCover(Bitmap bitmap) {
        // A null bitmap, from showDefaultCover or a failed load, falls back to the lazily loaded
        // default cover. The same bitmap goes to both the flat cover and the turning disc.
        Bitmap cover = bitmap == null ? (Bitmap) defaultCover.getValue() : bitmap;
        getBinding().cover.cover.setImageBitmap(cover);
        getBinding().albumCover.setCoverBitmap(cover);
    }
}
