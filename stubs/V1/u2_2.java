// Stand-in for androidx.media3 session MediaUtils (f = setMediaItemsWithStartIndexAndPosition).
package V1;

public final class u2_2 {
    public static void f(w2_2 player, session.SessionContext.MediaItemsWithStartPosition items) {
    }
}
