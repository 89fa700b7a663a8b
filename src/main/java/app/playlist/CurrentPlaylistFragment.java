package app.playlist;

import androidx.fragment.app.DialogFragment;

import app.state.PlaybackController;
import app.utils.ViewModels;

/**
 * The sheet with the play queue: play mode toggle and clearing the queue.
 */
public final class CurrentPlaylistFragment extends DialogFragment {
    public PlaybackController playbackController;

    public final PlayModeViewModel getThemeViewModel() {
        PlayModeViewModel viewModel = ViewModels.get(requireActivity(), PlayModeViewModel.class);
        viewModel.playbackController = playbackController;
        return viewModel;
    }

    public final void clearPlaylist() {
        playbackController.stop();
    }
}
