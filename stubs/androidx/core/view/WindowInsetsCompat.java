// Stand-in for androidx.core.view.WindowInsetsCompat.
package androidx.core.view;

import androidx.core.graphics.Insets;

/** Window insets: the same insets for every type it is asked about. */
public class WindowInsetsCompat {
    private final Insets insets;

    public WindowInsetsCompat(Insets insets) {
        this.insets = insets;
    }

    public Insets getInsets(int typeMask) {
        return insets;
    }
}
