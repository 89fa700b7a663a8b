/*
 * Mirrors the playback controller in a small bar. The constructor inflates the layout and wires
 * clicks to the controller. Each attach to a window starts a fresh main-thread scope that collects
 * the current song, play state and position, and detaching cancels that scope. Collectors write
 * straight into the binding, so the bar shows whatever the controller last emitted.
 */
package me.wcy.music.widget;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;

import androidx.media3.common.MediaItem;
import app.binding.ProgressOverlayBinding;
import app.mediaitems.MediaItems;
import app.state.PlaybackController;
import app.state.SessionState;
import app.state.PlayState;
import app.ui2.NavigationClickListener;

/**
 * The mini player bar: the current song's cover and title, play/pause, next and the progress ring; hidden while
 * nothing is queued; a click opens the playing screen.
 */
public class PlayBar extends FrameLayout {
    public static final int FLAGS = 0;
    private final ProgressOverlayBinding binding;
    private final PlaybackController controller;
    private CoroutineScope scope;

    public PlayBar(Context context) {
        this(context, null);
    }

    public PlayBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the inflated views as children of this bar.
        binding = ProgressOverlayBinding.inflate(LayoutInflater.from(context), this, true);
        controller = SessionState.getPlaybackController((Application) context.getApplicationContext());
        setOnClickListener(new NavigationClickListener(7, this));
        binding.playButton.setOnClickListener(v -> controller.playPause());
        binding.nextButton.setOnClickListener(v -> controller.next());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new scope per attach, since a cancelled scope cannot launch again; re-attaching
        // restarts all three collections.
        scope = CoroutineScopeKt.MainScope();
        FlowKt.launchIn(FlowKt.onEach(controller.getCurrentSongFlow(), (song, continuation) -> showSong((MediaItem) song)), scope);
        FlowKt.launchIn(FlowKt.onEach(controller.getPlayStateFlow(), (state, continuation) -> {
            binding.loadingIndicator.setVisibility(state instanceof PlayState.Preparing ? VISIBLE : GONE);
            binding.playButton.setImageResource(state instanceof PlayState.Playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
            return Unit.INSTANCE;
        }), scope);
        FlowKt.launchIn(FlowKt.onEach(controller.getProgressFlow(), (position, continuation) -> {
            binding.progress.setProgress(((Long) position).intValue());
            return Unit.INSTANCE;
        }), scope);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before super so no collector writes to the views after detaching.
        CoroutineScopeKt.cancel(scope, null);
        super.onDetachedFromWindow();
    }

    private Unit showSong(MediaItem song) {
        setVisibility(song == null ? GONE : VISIBLE);
        if (song != null) {
            binding.titleText.setText(song.mediaMetadata.title);
            // The ring's max is the song's duration, so position updates fill it in proportion: at
            // 90000 of 180000 it is half full.
            binding.progress.setMax((int) MediaItems.getDuration(song.mediaMetadata));
            // Glide.with(this) ties the request to the lifecycle of the screen holding this view,
            // and a new load into the same ImageView replaces the earlier one.
            Glide.with(this).load(MediaItems.getCoverUrl(song.mediaMetadata)).into(binding.cover);
        }
        return Unit.INSTANCE;
    }
}
