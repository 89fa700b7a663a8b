/*
 * Handles a tap on one home banner image by acting on the first thing the banner carries. A song
 * goes to the home fragment's player controller and the now-playing route opens. A URL goes to
 * whatever activity can view it. A target id opens that playlist's detail route.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.banner.BannerData;
import route.MusicRequests;
import route.RouteRequest;
import kotlin.ResultKt;
import util.SongMapper;

/**
 * Banner precedence is song, then URL, then a positive target id. A null banner ignores clicks.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final BannerData banner;
    public final HomeFragment fragment;
    public final ImageView imageView;
    
    public BannerClickListener(BannerData banner, HomeFragment homeFragment, ImageView imageView) {
        this.banner = banner;
        this.fragment = homeFragment;
        this.imageView = imageView;
    }
    
    @Override
    public final void onClick(View view) {
        if (banner != null) {
            if (banner.getSong() != null) {
                // The song is inserted into the player before the /playing route is sent.
                fragment.playerController.addAndPlay(SongMapper.toPlayerSong(banner.getSong()));
                // Routed from the image view's context, while the other branches use the
                // fragment's context or activity.
                RouteRequest.MusicRequestBuilder request = MusicRequests.builder(imageView.getContext());
                request.uri = Uri.parse("/playing");
                request.navigate();
            } else if (banner.getUrl() != null && !banner.getUrl().isEmpty()) {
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
                    // The throwable is passed to createFailure, and the click returns normally.
                    ResultKt.createFailure(tr);
                }
            } else if (banner.getTargetId() > 0) {
                RouteRequest.MusicRequestBuilder request = MusicRequests.builder(fragment.requireActivity());
                request.uri = Uri.parse("/playlist/detail");
                request.extras.putExtra("id", banner.getTargetId());
                request.navigate();
            }
        }
    }
}
