// Stand-in for androidx.media3 Log.
package app.media.internal;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
