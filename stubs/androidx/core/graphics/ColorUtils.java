// Stand-in for androidx.core.graphics.ColorUtils.
package androidx.core.graphics;

import android.graphics.Color;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int setAlphaComponent(int color, int alpha) {
        // No range check here; AndroidX throws IllegalArgumentException for an alpha outside 0 to
        // 255.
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

    public static int XYZToColor(double x, double y, double z) {
        return Color.rgb(srgb((x * 3.2406 + y * -1.5372 + z * -0.4986) / 100),
                srgb((x * -0.9689 + y * 1.8758 + z * 0.0415) / 100),
                srgb((x * 0.0557 + y * -0.2040 + z * 1.0570) / 100));
    }

    private static int srgb(double v) {
        v = v > 0.0031308 ? 1.055 * Math.pow(v, 1 / 2.4) - 0.055 : 12.92 * v;
        return Math.max(0, Math.min(255, (int) Math.round(v * 255)));
    }

    private static int channel(int fc, int fa, int bc, int ba, int a) {
        return a == 0 ? 0 : (0xff * fc * fa + bc * ba * (0xff - fa)) / (a * 0xff);
    }
}
