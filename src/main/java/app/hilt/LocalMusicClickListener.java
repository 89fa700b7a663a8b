package app.hilt;

import android.net.Uri;
import android.view.View;

import route.MusicRequests;
import route.RouteRequest;

public final class LocalMusicClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // The request starts from the clicked view's screen, and the route is the fixed /local_music path.
        RouteRequest.MusicRequestBuilder builder = MusicRequests.builder(v.getContext());
        builder.uri = Uri.parse("/local_music");
        builder.navigate();
    }
}
