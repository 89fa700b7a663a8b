// Stand-in for Hilt's FragmentGetContextFix flag: the fix stays on, so a detached fragment has no context.
package flags;

import android.content.Context;

public final class GetContextFix {
    private GetContextFix() {
    }

    public static boolean isDisabled(Context context) {
        return false;
    }
}
