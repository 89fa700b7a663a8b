// Stand-in for androidx.media3 MediaItem.
package androidx.media3.common;

import android.net.Uri;

public final class MediaItem {
    public final String mediaId;
    public final LocalConfiguration localConfiguration;
    public final MediaMetadata mediaMetadata;

    public MediaItem(String mediaId, LocalConfiguration localConfiguration, MediaMetadata mediaMetadata) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
        this.mediaMetadata = mediaMetadata;
    }

    public static MediaItem fromUri(String uri) {
        // Builds fresh metadata, not the shared MediaMetadata.EMPTY that media3's fromUri gives.
        return new MediaItem("", new LocalConfiguration(Uri.parse(uri)), new MediaMetadata(null, null));
    }

    public static final class LocalConfiguration {
        public final Uri uri;

        public LocalConfiguration(Uri uri) {
            this.uri = uri;
        }
    }

    public static final class SubtitleConfiguration {
        public static final String FIELD_URI = "0";
        public static final String FIELD_MIME_TYPE = "1";
        public static final String FIELD_LANGUAGE = "2";
        public static final String FIELD_SELECTION_FLAGS = "3";
        public static final String FIELD_ROLE_FLAGS = "4";
        public static final String FIELD_LABEL = "5";
        public static final String FIELD_ID = "6";
        public Uri uri;
        public String mimeType;
        public String language;
        public int selectionFlags;
        public int roleFlags;
        public String label;
        public String id;
    }
}
