// Stand-in for androidx.media3 legacy MediaBrowserCompat.
package androidx.media3.session.legacy;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;

public class MediaBrowserCompat {
    public static final class MediaBrowserImplBase {
        public final MediaBrowser browserFwk;

        MediaBrowserImplBase(MediaBrowser browser) {
            browserFwk = browser;
        }
    }

    public final MediaBrowserImplBase impl;

    public MediaBrowserCompat(Context context, ComponentName service, MediaBrowser.ConnectionCallback callback, Bundle hints) {
        impl = new MediaBrowserImplBase(new MediaBrowser(context, service, callback, hints));
    }
}
