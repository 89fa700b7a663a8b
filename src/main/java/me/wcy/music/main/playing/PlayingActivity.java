package me.wcy.music.main.playing;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import Q0.s_2;

import app.binding.CoverLyricsBinding;
import app.main.listeners.ScreenActionHandler;
import app.state.PlaybackController;
import app.state.UiEvent;
import app.ui2.ActionClickListener;
import app.ui2.HiltBaseFragment;
import app.ui2.NavigationClickListener;
import app.ui2.ToggleClickListener;

/**
 * The playing screen: the current song's title, artist, cover, progress and lyrics, with the
 * playback controls.
 */
public final class PlayingActivity extends HiltBaseFragment {
    public static final int DEFAULT_FLAGS = 0;

    public PlaybackController playerController;
    public Job Y;
    public String currentMediaId;
    private CoverLyricsBinding binding;
    private PlayingViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(C().getRoot());
        C().imageOne.setOnClickListener(new NavigationClickListener(1, this));
        C().controller.imageSeven.setOnClickListener(new ActionClickListener(1, this));
        C().controller.imageFour.setOnClickListener(new ToggleClickListener(1, this));
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        final ScreenActionHandler songChanged = new ScreenActionHandler(2, this);
        FlowKt.launchIn(FlowKt.onEach(getPlaybackController().getQueueFlow(), (song, continuation) -> {
            if (song != null) {
                songChanged.invoke(song);
            }
            return Unit.INSTANCE;
        }), scope);
        FlowKt.launchIn(FlowKt.onEach(B().g(), (state, continuation) -> {
            I((UiEvent) state);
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

    public final void D() {
        setCover(null);
    }

    public final void H(s_2 song) {
        currentMediaId = song.a;
        setTitle(song.d == null ? null : song.d.a);
    }

    public final void I(UiEvent state) {
        boolean playing = state instanceof UiEvent.LoadEvent;
        C().controller.imageSeven.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        C().controller.imageSeven.setSelected(playing);
        C().controller.progressIndicator.setVisibility(state instanceof UiEvent.ClickEvent ? View.VISIBLE : View.GONE);
    }

    public final void setCover(Bitmap bitmap) {
        if (bitmap == null) {
            C().cover.cover.setImageResource(android.R.drawable.ic_menu_gallery);
        } else {
            C().cover.cover.setImageBitmap(bitmap);
        }
    }
}
