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
            // Fetches nothing: status 1 for a null URI, else 0; the library queries the provider.
            return new FontResult(fontUri, fontUri == null ? 1 : 0);
        }
    }

    /** retrieveFontInfo() fetches the font, cleanUp() drops the callback. */
    public static final class FontRequestMetadataLoader implements EmojiCompat.MetadataRepoLoader {
        public final Context mContext;
        public final FontProviderHelper mFontProviderHelper;
        public final Object mLock = new Object();
        public EmojiCompat.MetadataRepoLoaderCallback mCallback;
        public Executor mExecutor;

        public FontRequestMetadataLoader(Context context, FontProviderHelper fontProviderHelper, EmojiCompat.MetadataRepoLoaderCallback callback) {
            this.mContext = context.getApplicationContext();
            this.mFontProviderHelper = fontProviderHelper;
            this.mCallback = callback;
        }

        public FontResult retrieveFontInfo() {
            return mFontProviderHelper.fetchFonts(mContext);
        }

        public void cleanUp() {
            synchronized (mLock) {
                mCallback = null;
            }
        }

        /** Keeps the callback and builds the metadata on the executor. */
        @Override
        public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
            synchronized (mLock) {
                mCallback = callback;
            }
            // No executor is made when none is set, unlike the library.
            mExecutor.execute(new app.ui2.TaskRunnable(5, this));
        }
    }
}
