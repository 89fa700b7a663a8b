// Stand-in for blankj SizeUtils (a = dp2px).
package L2;

import android.content.res.Resources;

public final class r_2 {
    public static int a(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
