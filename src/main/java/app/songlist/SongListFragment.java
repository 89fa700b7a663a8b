package app.songlist;

import androidx.fragment.app.Fragment;

import app.state.PlaybackController;
import app.utils.ViewModels;

/**
 * A list of songs with "play all".
 */
public final class SongListFragment extends Fragment {
    public PlaybackController playbackController;

    public final SongListViewModel getViewModel() {
        return ViewModels.get(this, SongListViewModel.class);
    }
}
