/*
 * Uses the system resources' density, so any per-activity configuration is ignored. For example, 6
 * dp at density 2.75 gives 16.5, which rounds to 17 pixels.
 */
package display;

import android.content.res.Resources;

/** Converts dp to pixels for the screen's density. */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
