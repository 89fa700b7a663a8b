// Stand-in for androidx.core ContentInfoCompat and its builders.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class ContentInfoCompat {
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;

    ContentInfoCompat(ClipData clip, int source, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
    }

    /** A builder of the payload. */
    public interface BuilderCompat {
        void setLinkUri(Uri linkUri);

        void setExtras(Bundle extras);

        ContentInfoCompat build();
    }

    public static class BuilderCompatImpl implements BuilderCompat {
        public ClipData mClip;
        public int mSource;
        Uri mLinkUri;
        Bundle mExtras;

        @Override
        public void setLinkUri(Uri linkUri) {
            this.mLinkUri = linkUri;
        }

        @Override
        public void setExtras(Bundle extras) {
            this.mExtras = extras;
        }

        @Override
        public ContentInfoCompat build() {
            return new ContentInfoCompat(mClip, mSource, mLinkUri, mExtras);
        }
    }

    /**
     * Keeps the values itself here; AndroidX's API 31 builder delegates to a platform
     * ContentInfo.Builder, and its payload also carries flags.
     */
    public static final class BuilderCompat31Impl extends BuilderCompatImpl {
        public BuilderCompat31Impl(ClipData clip, int source) {
            mClip = clip;
            mSource = source;
        }
    }
}
