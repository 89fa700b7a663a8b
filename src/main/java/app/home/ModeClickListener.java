package app.home;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.music.ui.MusicDialogCallback;
import app.route.MusicRequests;
import app.route.RouteRequest;
import app.settings.ApiSettings;
import ui.DialogHelper;

/**
 * Mode 0 opens the ranking page. Any other value, negatives included, goes to search.
 */
public final class ModeClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment fragment;
    
    public ModeClickListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {  // 排行榜页面
                RouteRequest.Builder request = MusicRequests.newRequest(fragment.requireActivity());
                request.uri = Uri.parse("/ranking");
                request.send();
                break;
            }
            default: {  // 搜索页面
                Context context = fragment.requireContext();
                // 未设置 API 域名时先提示设置
                if (ApiSettings.preferences.getApiDomain().isEmpty()) {
                    // While the API domain is empty, the search route is never sent and a prompt
                    // is shown instead.
                    DialogHelper.showDialog(context, "请先设置云音乐API域名", null, new MusicDialogCallback(8, context), 254);
                } else {
                    RouteRequest.Builder request = MusicRequests.newRequest(fragment.requireActivity());
                    request.uri = Uri.parse("/search");
                    request.send();
                }
                break;
            }
        }
    }
}
