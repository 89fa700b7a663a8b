// Stand-in for androidx.compose.ui.graphics.ColorKt (toArgb of an sRGB Compose colour).
package androidx.compose.ui.graphics;

public final class ColorKt {
    public static int toArgb(long color) {
        // Shifts for every colour space here; Compose converts a non-sRGB colour before packing
        // it.
        return (int) (color >>> 32);
    }
}
