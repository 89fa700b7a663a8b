// Stand-in for androidx.media3 session MediaUtils (f = setMediaItemsWithStartIndexAndPosition).
package V1;

import androidx.media3.session.PlayerWrapper;

public final class u2_2 {
    public static void f(PlayerWrapper player, session.SessionContext.MediaItemsWithStartPosition items) {
    }
}
