// Stand-in for blankj StringUtils.
package L2;

import android.app.ActivityThread;

public final class s_2 {
    public static String a(int resId) {
        return ActivityThread.currentApplication().getString(resId);
    }
}
