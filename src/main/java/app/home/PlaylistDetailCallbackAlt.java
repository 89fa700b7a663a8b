package app.home;

import coroutines.CoroutineLauncher;
import lifecycle.ScopeProvider;

import android.net.Uri;

import app.route.MusicRequests;
import app.route.RouteRequest;
import app.song2.DialogCallback;
import detail.DetailAdapter;

/**
 * This matches PlaylistDetailCallback, but for DetailAdapter, whose song click carries no
 * position.
 */
public final class PlaylistDetailCallbackAlt implements DetailAdapter.ItemActionListener {
    
    public final HomeFragment fragment;
    
    public PlaylistDetailCallbackAlt(HomeFragment fragment) {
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
    public final void onSongClick(DialogCallback item) {
        // The position is always 0 because this listener is never given one.
        CoroutineLauncher.launch(ScopeProvider.getLifecycleScope(fragment), null, null,
                new PlaylistLaunchBlock(fragment, item, 0, null), 3);
    }
}
