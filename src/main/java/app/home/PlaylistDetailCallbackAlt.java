/*
 * The same row and song routing as PlaylistDetailCallback, built for DetailAdapter, whose song
 * callback supplies no position.
 */
package app.home;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import android.net.Uri;

import route.MusicRequests;
import route.RouteRequest;
import model.PlaylistData;
import detail.DetailAdapter;

public final class PlaylistDetailCallbackAlt implements DetailAdapter.ItemActionListener {
    
    public final HomeFragment fragment;
    
    public PlaylistDetailCallbackAlt(HomeFragment fragment) {
        this.fragment = fragment;
    }
    
    /* 打开歌单详情页 */
    @Override
    public final void onItemClick(PlaylistData item) {
        RouteRequest.MusicRequestBuilder request = MusicRequests.builder(fragment.requireActivity());
        request.uri = Uri.parse("/playlist/detail");
        // The detail page gets only the item's id, under the "id" key, not the whole item.
        request.extras.putExtra("id", item.getId());
        request.navigate();
    }
    
    /* 在 Fragment 的生命周期作用域中启动协程 */
    @Override
    public final void onSongClick(PlaylistData item) {
        // With no position from DetailAdapter, PlaylistLaunchBlock is always given index 0, and it
        // runs in the fragment's lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PlaylistLaunchBlock(fragment, item, 0, null));
    }
}
