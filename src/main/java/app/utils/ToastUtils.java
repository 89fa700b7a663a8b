/*
 * Shows short toasts over the Application from ResourceUtils, so callers need no Context; the
 * resource overload resolves the string first.
 */
package app.utils;

import android.widget.Toast;

/** Short toasts over the app's context. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        Toast.makeText(ResourceUtils.getApp(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        show(ResourceUtils.getString(resId));
    }
}
