// Stand-in for androidx.media3 MediaMetadata.
package Q0;

import android.net.Uri;
import android.os.Bundle;

public final class u_2 {
    public static final u_2 EMPTY = new u_2(null, null);
    public final CharSequence a;
    public final CharSequence b;
    public final Uri artworkUri;
    public final Bundle extras;

    public u_2(CharSequence title, CharSequence artist) {
        this(title, artist, null, null);
    }

    public u_2(CharSequence title, CharSequence artist, Uri artworkUri, Bundle extras) {
        this.a = title;
        this.b = artist;
        this.artworkUri = artworkUri;
        this.extras = extras;
    }
}
