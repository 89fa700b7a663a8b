// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand.
package d0;

import android.view.View;

public interface f_2 {
    /** CommandArguments. */
    class a_2 {
    }

    boolean perform(View view, a_2 arguments);
}
