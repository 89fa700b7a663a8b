// Stand-in for androidx.media3.session.MediaUtils (setMediaItemsWithStartIndexAndPosition).
package androidx.media3.session;

public final class MediaUtils {
    /**
     * This stub has an empty body, while Media3 sets the items on the player with their start
     * index and position.
     */
    public static void setMediaItemsWithStartIndexAndPosition(PlayerWrapper player, session.SessionContext.MediaItemsWithStartPosition items) {
    }
}
