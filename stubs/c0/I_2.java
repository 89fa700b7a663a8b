// Stand-in for androidx.core ViewCompat.
package c0;

import android.view.View;

public final class I_2 {
    /** Offers the content to the view; a view without a receiver hands all of it back. */
    public static c_2 j(View view, c_2 payload) {
        return payload;
    }
}
