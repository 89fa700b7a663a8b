// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    class CommandArguments {
    }

    boolean perform(View view, CommandArguments arguments);
}
