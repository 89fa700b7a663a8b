// Stand-in for androidx.core ContentInfoCompat and its builders.
package c0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class c_2 {
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;

    c_2(ClipData clip, int source, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
    }

    /** A builder: link uri c, extras b, build a. */
    public interface b_2 {
        void c(Uri linkUri);

        void b(Bundle extras);

        c_2 a();
    }

    public static class c_3 implements b_2 {
        public ClipData a;
        public int b;
        Uri linkUri;
        Bundle extras;

        @Override
        public void c(Uri linkUri) {
            this.linkUri = linkUri;
        }

        @Override
        public void b(Bundle extras) {
            this.extras = extras;
        }

        @Override
        public c_2 a() {
            return new c_2(a, b, linkUri, extras);
        }
    }

    public static final class a_2 extends c_3 {
        public a_2(ClipData clip, int source) {
            a = clip;
            b = source;
        }
    }
}
