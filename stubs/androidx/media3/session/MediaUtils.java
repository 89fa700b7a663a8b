// Stand-in for androidx.media3.session.MediaUtils (setMediaItemsWithStartIndexAndPosition).
package androidx.media3.session;

import V1.w2_2;

public final class MediaUtils {
    public static void setMediaItemsWithStartIndexAndPosition(w2_2 player, session.SessionContext.MediaItemsWithStartPosition items) {
    }
}
