package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.banner.BannerData;
import app.route.MusicRequests;
import app.route.RouteRequest;
import errors.ErrorReporter;
import util.SongMapper;

/**
 * Banner precedence is song, then URL, then a positive target id. A null banner ignores clicks.
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final BannerData banner;
    public final HomeFragment fragment;
    public final ImageView imageView;
    
    public PlayerClickListener(BannerData banner, HomeFragment homeFragment, ImageView imageView) {
        this.banner = banner;
        this.fragment = homeFragment;
        this.imageView = imageView;
    }
    
    @Override
    public final void onClick(View view) {
        if (banner != null) {
            if (banner.getSong() != null) {
                // The song is inserted into the player before the /playing route is sent.
                fragment.playerController.insert(SongMapper.toPlayerSong(banner.getSong()));
                RouteRequest.Builder request = MusicRequests.newRequest(imageView.getContext());
                request.uri = Uri.parse("/playing");
                request.send();
            } else if (!banner.getUrl().isEmpty()) {
                Context context = fragment.requireContext();
                // Any failure here, such as no activity being able to view the URI, is reported
                // rather than thrown from the click.
                try {
                    String url = banner.getUrl();
                    if (url == null || url.isEmpty()) {
                        return;
                    }
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                } catch (Throwable tr) {
                    ErrorReporter.report(tr);
                }
            } else if (banner.getTargetId() > 0) {
                RouteRequest.Builder request = MusicRequests.newRequest(fragment.requireActivity());
                request.uri = Uri.parse("/playlist/detail");
                request.intent.putExtra("id", banner.getTargetId());
                request.send();
            }
        }
    }
}
