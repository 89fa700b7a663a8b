// Stand-in for androidx.media3 MediaItem.
package Q0;

import android.net.Uri;

public final class s_2 {
    public final String a;
    public final LocalConfiguration b;
    public final u_2 d;

    public s_2(String mediaId, LocalConfiguration localConfiguration, u_2 mediaMetadata) {
        this.a = mediaId;
        this.b = localConfiguration;
        this.d = mediaMetadata;
    }

    public static s_2 b(String uri) {
        return new s_2("", new LocalConfiguration(Uri.parse(uri)), new u_2(null, null));
    }

    public static final class LocalConfiguration {
        public final Uri a;

        public LocalConfiguration(Uri uri) {
            this.a = uri;
        }
    }

    /** SubtitleConfiguration: a uri, b mimeType, c language, d selectionFlags, e roleFlags, f label, g id; h..n its Bundle keys. */
    public static final class i {
        public static final String h = "0";
        public static final String i = "1";
        public static final String j = "2";
        public static final String k = "3";
        public static final String l = "4";
        public static final String m = "5";
        public static final String n = "6";
        public Uri a;
        public String b;
        public String c;
        public int d;
        public int e;
        public String f;
        public String g;
    }
}
