// Stand-in for androidx.profileinstaller ProfileInstaller.
package androidx.profileinstaller;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public final class c_2 {
    public static final int RESULT_UNSUPPORTED_ART_VERSION = 3;
    public static final int RESULT_BASELINE_PROFILE_NOT_FOUND = 6;

    public static final c_3 a = (code, data) -> {
    };

    public interface c_3 {
        void onResultReceived(int code, Object data);
    }

    public static void b(Context context, Executor executor, c_3 callback, boolean forceWriteProfile) {
        boolean found;
        try (InputStream in = context.getAssets().open("dexopt/baseline.prof")) {
            found = true;
        } catch (IOException e) {
            found = false;
        }
        int result = found ? RESULT_UNSUPPORTED_ART_VERSION : RESULT_BASELINE_PROFILE_NOT_FOUND;
        executor.execute(() -> callback.onResultReceived(result, null));
    }
}
