/*
 * Click handler that navigates from the fragment's activity to the playlist square when mode is 0
 * and to the ranking page for any other mode.
 */
package app.home;

import android.net.Uri;
import android.view.View;

import route.MusicRequests;
import route.RouteRequest;

public final class PlaylistClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment fragment;
    
    public PlaylistClickListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        // Any non-zero mode, for example 1, takes the default branch, so this listener and
        // ModeClickListener with mode 0 both end on /ranking.
        switch (mode) {
            case 0: {  // 歌单广场
                RouteRequest.MusicRequestBuilder request = MusicRequests.builder(fragment.requireActivity());
                request.uri = Uri.parse("/playlist/square");
                request.navigate();
                break;
            }
            default: {  // 排行榜页面
                RouteRequest.MusicRequestBuilder request = MusicRequests.builder(fragment.requireActivity());
                request.uri = Uri.parse("/ranking");
                request.navigate();
                break;
            }
        }
    }
}
