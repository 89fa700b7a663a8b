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
import app.ui2.HiltBaseFragment;
import app.ui2.NavigationClickListener;
import app.ui2.PlayingSeekBarListener;
import app.ui2.PlayingVolumeListener;
import app.ui2.ToggleClickListener;
import app.utils.ViewModels;

/**
 * The playing screen: the current song's title, artist, cover, progress and lyrics, with the
 * playback controls, the volume and the way to the queue sheet and to karaoke.
 */
public final class PlayingActivity extends HiltBaseFragment {
    public static final int DEFAULT_FLAGS = 0;

    public PlaybackController playerController;
    public Job Y;
    public String currentMediaId;
    public int lastProgress;
    public boolean seeking;
    public final Lazy audioManagerLazy = LazyKt.lazy(new ValueSupplier(3, this));
    private final Lazy defaultCover = LazyKt.lazy(new LazyViewSupplier(2, this));
    private CoverLyricsBinding binding;
    private PlayingViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(C().getRoot());
        C().imageOne.setOnClickListener(new NavigationClickListener(1, this));
        C().imageThree.setOnClickListener(v -> startActivity(new Intent(this, KaraokeActivity.class)));
        C().controller.imageSeven.setOnClickListener(new ActionClickListener(1, this));
        C().controller.imageFour.setOnClickListener(new ToggleClickListener(1, this));
        PlayModeViewModel playMode = ViewModels.get(this, PlayModeViewModel.class);
        playMode.playbackController = getPlaybackController();
        C().controller.imageFive.setOnClickListener(new ToggleClickListener(2, playMode));
        C().controller.imageEight.setOnClickListener(v -> getPlaybackController().next());
        C().controller.seekBar.setOnSeekBarChangeListener(new PlayingSeekBarListener(this));
        C().lyricsView.onPlayClickListener = new ActionListener(0, this);
        AudioManager audioManager = (AudioManager) audioManagerLazy.getValue();
        SeekBar volume = C().seekBarLayout.seekBar;
        volume.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volume.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        volume.setOnSeekBarChangeListener(new PlayingVolumeListener(this));
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        final ScreenActionHandler songChanged = new ScreenActionHandler(2, this);
        FlowKt.launchIn(FlowKt.onEach(getPlaybackController().getCurrentSongFlow(), (song, continuation) -> {
            if (song != null) {
                songChanged.invoke(song);
            } else {
                finish();
            }
            return Unit.INSTANCE;
        }), scope);
        FlowKt.launchIn(FlowKt.onEach(playMode.getPlayModeFlow(), (mode, continuation) -> {
            C().controller.imageFive.setImageLevel(mode.index);
            C().controller.imageFive.setContentDescription(getString(mode.titleRes));
            return Unit.INSTANCE;
        }), scope);
        FlowKt.launchIn(FlowKt.onEach(B().g(), (state, continuation) -> {
            I((PlayState) state);
            return Unit.INSTANCE;
        }), scope);
        FlowKt.launchIn(FlowKt.onEach(B().j(), (position, continuation) -> {
            long progress = (Long) position;
            if (!seeking) {
                C().controller.seekBar.setProgress((int) progress);
            }
            C().lyricsView.updateTime(progress);
            return Unit.INSTANCE;
        }), scope);
    }

    public final PlaybackController getPlaybackController() {
        if (playerController == null) {
            throw new IllegalStateException("lateinit property playerController has not been initialized");
        }
        return playerController;
    }

    public final CoverLyricsBinding C() {
        if (binding == null) {
            binding = CoverLyricsBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    public final PlayingViewModel B() {
        if (viewModel == null) {
            viewModel = new PlayingViewModel(getPlaybackController());
        }
        return viewModel;
    }

    /** Shows the default cover until the song's own is loaded. */
    public final void D() {
        setCover(null);
    }

    public final void H(MediaItem song) {
        currentMediaId = song.mediaId;
        setTitle(song.mediaMetadata == null ? null : song.mediaMetadata.title);
    }

    public final void I(PlayState state) {
        boolean playing = state instanceof PlayState.Playing;
        C().controller.imageSeven.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        C().controller.imageSeven.setSelected(playing);
        C().controller.progressIndicator.setVisibility(state instanceof PlayState.Preparing ? View.VISIBLE : View.GONE);
        if (playing) {
            C().albumCover.start();
        } else {
            C().albumCover.pause();
        }
    }

    public final void setCover(Bitmap bitmap) {
        Bitmap cover = bitmap == null ? (Bitmap) defaultCover.getValue() : bitmap;
        C().cover.cover.setImageBitmap(cover);
        C().albumCover.setCoverBitmap(cover);
    }
}
