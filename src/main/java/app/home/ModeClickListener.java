/*
 * Click handler that picks a music route by mode. Mode 0 navigates to the ranking page. Any other
 * mode opens search, but only when an API domain is set; otherwise it shows a dialog, backed by
 * DialogAction(8, context), that asks for one.
 */
package app.home;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.music.ui.DialogAction;
import route.MusicRequests;
import route.RouteRequest;
import app.settings.ApiSettings;
import app.dialogs.DialogUtils;

public final class ModeClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment fragment;
    
    public ModeClickListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        // Only 0 is matched, so 1, 2 or -1 all take the search branch.
        switch (mode) {
            case 0: {  // 排行榜页面
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                RouteRequest.MusicRequestBuilder request = MusicRequests.builder(fragment.requireActivity());
                request.uri = Uri.parse("/ranking");
                request.navigate();
                break;
            }
            default: {  // 搜索页面
                Context context = fragment.requireContext();
                // 未设置 API 域名时先提示设置
                if (ApiSettings.preferences.getApiDomain().isEmpty()) {
                    DialogUtils.showDialog(context, "请先设置云音乐API域名", null, new DialogAction(8, context));
                } else {
                    RouteRequest.MusicRequestBuilder request = MusicRequests.builder(fragment.requireActivity());
                    request.uri = Uri.parse("/search");
                    request.navigate();
                }
                break;
            }
        }
    }
}
