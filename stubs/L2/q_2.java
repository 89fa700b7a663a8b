// Stand-in for blankj ScreenUtils (a = getScreenWidth).
package L2;

import android.content.res.Resources;

public final class q_2 {
    public static int a() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
