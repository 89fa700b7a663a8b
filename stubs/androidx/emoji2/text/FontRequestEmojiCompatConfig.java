// Stand-in for androidx.emoji2 FontRequestEmojiCompatConfig.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.Executor;

import app.fonts.FontResult;

public final class FontRequestEmojiCompatConfig {
    public static class FontProviderHelper {
        public final Uri fontUri;

        public FontProviderHelper(Uri fontUri) {
            this.fontUri = fontUri;
        }

        public FontResult fetchFonts(Context context) {
            return new FontResult(fontUri, fontUri == null ? 1 : 0);
        }
    }

    /** a context, c font provider, d lock, h callback; d() fetches the font, b() drops the callback. */
    public static final class FontRequestMetadataLoader implements EmojiCompat.MetadataRepoLoader {
        public final Context a;
        public final FontProviderHelper c;
        public final Object d = new Object();
        public EmojiCompat.MetadataRepoLoaderCallback h;
        public Executor mExecutor;

        public FontRequestMetadataLoader(Context context, FontProviderHelper fontProviderHelper, EmojiCompat.MetadataRepoLoaderCallback callback) {
            this.a = context.getApplicationContext();
            this.c = fontProviderHelper;
            this.h = callback;
        }

        public FontResult d() {
            return c.fetchFonts(a);
        }

        public void b() {
            synchronized (d) {
                h = null;
            }
        }

        /** Keeps the callback and builds the metadata on the executor. */
        @Override
        public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
            synchronized (d) {
                h = callback;
            }
            mExecutor.execute(new app.ui2.TaskRunnable(5, this));
        }
    }
}
