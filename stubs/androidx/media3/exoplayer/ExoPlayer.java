// Stand-in for androidx.media3 ExoPlayer.
package androidx.media3.exoplayer;

import android.content.Context;

import androidx.media3.common.Player;

public interface ExoPlayer extends Player {

    final class b_2 {
        public final Context a;
        public Q0.d_2 k;
        public boolean l;
        public boolean y;

        public b_2(Context context) {
            this.a = context;
        }
    }
}
