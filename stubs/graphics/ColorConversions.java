// Stand-in for androidx.compose.ui.graphics.ColorKt (toArgb of an sRGB Compose colour).
package graphics;

public final class ColorConversions {
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
