// Stand-in for dagger.hilt.android.flags.FragmentGetContextFix: the fix is on, as Hilt's default.
package dagger.hilt.android.flags;

import android.content.Context;

public final class FragmentGetContextFix {
    private FragmentGetContextFix() {
    }

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return false;
    }
}
