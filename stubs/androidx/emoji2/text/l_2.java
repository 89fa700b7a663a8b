// Stand-in for androidx.emoji2 FontRequestEmojiCompatConfig.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import app.fonts.FontResult;

public final class l_2 {
    public static class a_2 {
        public final Uri fontUri;

        public a_2(Uri fontUri) {
            this.fontUri = fontUri;
        }

        public FontResult fetchFonts(Context context) {
            return new FontResult(fontUri, fontUri == null ? 1 : 0);
        }
    }

    public static final class b_2 {
        public final Context a;
        public final a_2 c;
        public final Object d = new Object();
        public f_2.i h;

        public b_2(Context context, a_2 fontProviderHelper, f_2.i callback) {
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
    }
}
