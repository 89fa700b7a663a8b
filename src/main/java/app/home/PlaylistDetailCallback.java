/*
 * Adapter callbacks for playlist rows. A row click opens /playlist/detail with the item's id as
 * the "id" extra. A song click starts PlaylistLaunchBlock as a coroutine in the fragment's
 * lifecycle scope, so the work is cancelled when that lifecycle is destroyed.
 */
package app.home;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import android.net.Uri;

import route.MusicRequests;
import route.RouteRequest;
import app.song.SongItemAdapter;
import model.PlaylistData;

public final class PlaylistDetailCallback implements SongItemAdapter.ItemActionListener {
    
    public final HomeFragment fragment;
    
    public PlaylistDetailCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
    
    /* 打开歌单详情页 */
    @Override
    public final void onItemClick(PlaylistData item) {
        RouteRequest.MusicRequestBuilder request = MusicRequests.builder(fragment.requireActivity());
        request.uri = Uri.parse("/playlist/detail");
        // item must be non-null, since getId is called on it directly.
        request.extras.putExtra("id", item.getId());
        request.navigate();
    }
    
    /* 在 Fragment 的生命周期作用域中启动协程 */
    @Override
    public final void onSongClick(PlaylistData item, int position) {
        // The adapter position goes to PlaylistLaunchBlock. The other arguments are passed to
        // BuildersKt.launch with its default context and start.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PlaylistLaunchBlock(fragment, item, position, null));
    }
}
