// Stand-in for androidx.media3 Util.
package app.media.internal;

import android.os.Handler;
import android.os.Looper;

import java.math.BigDecimal;
import java.math.RoundingMode;

import androidx.media3.session.PlayerWrapper;

public final class Util {
    private Util() {
    }

    /** constrainValue. */
    public static long h(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /** shouldShowPlayButton. */
    public static boolean P(PlayerWrapper player, boolean playIfSuppressed) {
        // playIfSuppressed is ignored and only the playing field is read, whereas media3 also
        // checks playback state and suppression.
        return !player.playing;
    }

    /** handlePlayButtonAction. */
    public static void z(PlayerWrapper player) {
        player.playing = true;
    }

    /** value * multiplier / divisor, rounded as asked. */
    public static long scaleLargeTimestamp(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier))
                .divide(BigDecimal.valueOf(divisor), 0, roundingMode).longValueExact();
    }

    public static Looper getCurrentOrMainLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    /** Runs the task now on the handler's thread, otherwise posts it. */
    public static boolean postOrRun(Handler handler, Runnable runnable) {
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }
}
