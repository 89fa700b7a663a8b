// Stands in for the toast helpers of an R8-merged utility class (blankj ToastUtils.showShort).
package B6;

import android.app.ActivityThread;
import android.widget.Toast;

public final class b_2 {
    public static void J(String format, Object... args) {
        I(args.length == 0 ? format : String.format(format, args));
    }

    public static void I(CharSequence text) {
        Toast.makeText(ActivityThread.currentApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
