// Stand-in for androidx.media3 MediaMetadata.
package androidx.media3.common;

import android.net.Uri;
import android.os.Bundle;

public final class MediaMetadata {
    public static final MediaMetadata EMPTY = new MediaMetadata(null, null);
    public final CharSequence title;
    public final CharSequence artist;
    public final Uri artworkUri;
    public final Bundle extras;

    public MediaMetadata(CharSequence title, CharSequence artist) {
        this(title, artist, null, null);
    }

    public MediaMetadata(CharSequence title, CharSequence artist, Uri artworkUri, Bundle extras) {
        this.title = title;
        this.artist = artist;
        this.artworkUri = artworkUri;
        this.extras = extras;
    }
}
