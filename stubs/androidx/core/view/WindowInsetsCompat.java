// Stand-in for androidx.core.view.WindowInsetsCompat.
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/** Window insets: the platform insets it wraps, or the same insets for every type. */
public class WindowInsetsCompat {
    private final Insets insets;
    private final WindowInsets platform;

    /**
     * No such public constructor in AndroidX, where insets are built through
     * WindowInsetsCompat.Builder.
     */
    public WindowInsetsCompat(Insets insets) {
        this.insets = insets;
        this.platform = null;
    }

    private WindowInsetsCompat(WindowInsets platform) {
        this.insets = null;
        this.platform = platform;
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }

    /** The insets of the types in the mask (the type bits are the platform's). */
    public Insets getInsets(int typeMask) {
        if (platform == null) {
            return insets;
        }
        android.graphics.Insets value = platform.getInsets(typeMask);
        return new Insets(value.left, value.top, value.right, value.bottom);
    }
}
