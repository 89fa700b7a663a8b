/*
 * Shows the play queue in a dialog sheet and keeps it in step with the shared playback controller.
 * The controller is fetched in onAttach, before any view exists, and is handed to the
 * activity-scoped play-mode view model each time that model is fetched. Three collectors on the
 * fragment's lifecycle scope update the mode label or redraw the list whenever the mode, the queue
 * or the current song changes. The adapter keeps no copy of its own; it reads the queue and the
 * current song straight from the controller's flows on every call.
 */
package app.playlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import androidx.media3.common.MediaItem;
import app.binding.ImageTwoTextBinding;
import app.binding.PlaylistSheetBinding;
import app.state.PlaybackController;
import app.state.SessionState;
import app.state.PlayMode;
import app.ui2.NavigationClickListener;
import app.ui2.ToggleClickListener;
import app.utils.ViewModels;
import me.wcy.music.R;

/**
 * The sheet with the play queue: the current song marked, a click plays a song, play mode toggle and clearing the queue.
 */
public final class CurrentPlaylistFragment extends DialogFragment {
    public PlaybackController playbackController;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fetched here so that onCreateView and getPlayModeViewModel, which both read this field,
        // never see it unset.
        playbackController = SessionState.getPlaybackController(requireActivity().getApplication());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PlaylistSheetBinding binding = PlaylistSheetBinding.inflate(inflater, container, false);
        TextView mode = binding.getRoot().findViewById(R.id.playlist_mode);
        // The mode label's click goes to ToggleClickListener kind 2 with the play-mode view model.
        mode.setOnClickListener(new ToggleClickListener(2, getPlayModeViewModel()));
        binding.getRoot().findViewById(R.id.playlist_clear).setOnClickListener(new NavigationClickListener(2, this));
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        QueueAdapter adapter = new QueueAdapter();
        binding.list.setAdapter(adapter);
        // The collectors run in the fragment's own lifecycle scope and stop when the fragment is
        // destroyed.
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        FlowKt.launchIn(FlowKt.onEach(getPlayModeViewModel().getPlayModeFlow(), (option, continuation) -> {
            mode.setText(((PlayMode) option).titleRes);
            return Unit.INSTANCE;
        }), scope);
        // The marked row depends on both the queue and the current song, so a change to either
        // redraws every row.
        FlowKt.launchIn(FlowKt.onEach(playbackController.getPlaylistFlow(), (queue, continuation) -> {
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }), scope);
        FlowKt.launchIn(FlowKt.onEach(playbackController.getCurrentSongFlow(), (song, continuation) -> {
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }), scope);
        return binding.getRoot();
    }

    /**
     * Each call looks the view model up in the activity's store and sets its controller again, so
     * onAttach must have run first.
     */
    public final PlayModeViewModel getPlayModeViewModel() {
        PlayModeViewModel viewModel = ViewModels.get(requireActivity(), PlayModeViewModel.class);
        viewModel.playbackController = playbackController;
        return viewModel;
    }

    public final void clearPlaylist() {
        playbackController.stop();
    }

    /** The queue's rows: title and artist, the current song marked with a play sign. */
    private final class QueueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @SuppressWarnings("unchecked")
        private List<MediaItem> songs() {
            // Read fresh on each call, so the item count and the bound rows follow the queue's
            // latest value.
            return (List<MediaItem>) playbackController.getPlaylistFlow().getValue();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(ImageTwoTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MediaItem song = songs().get(position);
            MediaItem current = (MediaItem) playbackController.getCurrentSongFlow().getValue();
            // Rows match the current song by mediaId; with no current song, no row is marked.
            boolean playing = current != null && Objects.equals(current.mediaId, song.mediaId);
            ImageTwoTextBinding row = ImageTwoTextBinding.bind(holder.itemView);
            row.titleText.setText(song.mediaMetadata.title);
            row.subtitleText.setText(" · " + song.mediaMetadata.artist);
            // Resource 0 leaves rows that are not playing without an icon.
            row.icon.setImageResource(playing ? android.R.drawable.ic_media_play : 0);
            holder.itemView.setSelected(playing);
            // A click asks the controller to play this row's song by its mediaId.
            holder.itemView.setOnClickListener(v -> playbackController.play(song.mediaId));
        }

        @Override
        public int getItemCount() {
            return songs().size();
        }
    }
}
