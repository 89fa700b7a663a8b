package app.home;

import coroutines.CoroutineLauncher;
import lifecycle.ScopeProvider;

import android.net.Uri;

import app.route.MusicRequests;
import app.route.RouteRequest;
import app.song.SongItemAdapter;
import app.song2.DialogCallback;

/**
 * Item clicks open the playlist detail page by id. Song clicks start PlaylistLaunchBlock in the
 * fragment's lifecycle scope.
 */
public final class PlaylistDetailCallback implements SongItemAdapter.ItemActionListener {
    
    public final HomeFragment fragment;
    
    public PlaylistDetailCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
    
    /* 打开歌单详情页 */
    @Override
    public final void onItemClick(DialogCallback item) {
        RouteRequest.Builder request = MusicRequests.newRequest(fragment.requireActivity());
        request.uri = Uri.parse("/playlist/detail");
        request.intent.putExtra("id", item.getId());
        request.send();
    }
    
    /* 在 Fragment 的生命周期作用域中启动协程 */
    @Override
    public final void onSongClick(DialogCallback item, int position) {
        // The adapter position goes to PlaylistLaunchBlock. The other arguments are passed to
        // CoroutineLauncher unchanged.
        CoroutineLauncher.launch(ScopeProvider.getLifecycleScope(fragment), null, null,
                new PlaylistLaunchBlock(fragment, item, position, null), 3);
    }
}
