// Stand-in for androidx.media3 legacy MediaBrowserCompat (a.b = the platform MediaBrowser).
package W1;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;

public class e_2 {
    public static final class a_2 {
        public final MediaBrowser b;

        a_2(MediaBrowser browser) {
            b = browser;
        }
    }

    public final a_2 a;

    public e_2(Context context, ComponentName service, MediaBrowser.ConnectionCallback callback, Bundle hints) {
        a = new a_2(new MediaBrowser(context, service, callback, hints));
    }
}
