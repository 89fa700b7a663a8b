// Stand-in for androidx.emoji2 EmojiCompatInitializer.
package androidx.emoji2.text;

import android.content.Context;

public final class EmojiCompatInitializer {
    /**
     * No load method, unlike the library loader.
     */
    public static final class BackgroundDefaultLoader {
        public final Context mContext;

        public BackgroundDefaultLoader(Context context) {
            mContext = context.getApplicationContext();
        }
    }
}
