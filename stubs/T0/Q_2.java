// Stand-in for androidx.media3 Util.
package T0;

import V1.w2_2;

public final class Q_2 {
    private Q_2() {
    }

    public static long h(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    public static boolean P(w2_2 player, boolean playIfSuppressed) {
        return !player.playing;
    }

    public static void z(w2_2 player) {
        player.playing = true;
    }
}
