// Stand-in for androidx.core.graphics.ColorUtils.
package androidx.core.graphics;

import android.graphics.Color;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int setAlphaComponent(int color, int alpha) {
        return (color & 0x00ffffff) | (alpha << 24);
    }

    /** Draws foreground over background (source-over) and returns the result. */
    public static int compositeColors(int foreground, int background) {
        int fa = Color.alpha(foreground);
        int ba = Color.alpha(background);
        int a = 0xff - (0xff - ba) * (0xff - fa) / 0xff;
        return Color.argb(a, channel(Color.red(foreground), fa, Color.red(background), ba, a),
                channel(Color.green(foreground), fa, Color.green(background), ba, a),
                channel(Color.blue(foreground), fa, Color.blue(background), ba, a));
    }

    private static int channel(int fc, int fa, int bc, int ba, int a) {
        return a == 0 ? 0 : (0xff * fc * fa + bc * ba * (0xff - fa)) / (a * 0xff);
    }
}
