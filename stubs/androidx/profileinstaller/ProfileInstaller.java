// Stand-in for androidx.profileinstaller ProfileInstaller.
package androidx.profileinstaller;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public final class ProfileInstaller {
    public static final int RESULT_UNSUPPORTED_ART_VERSION = 3;
    public static final int RESULT_BASELINE_PROFILE_NOT_FOUND = 6;

    public static final DiagnosticsCallback EMPTY_DIAGNOSTICS = (code, data) -> {
    };

    public interface DiagnosticsCallback {
        void onResultReceived(int code, Object data);
    }

    public static void writeProfile(Context context, Executor executor, DiagnosticsCallback callback, boolean forceWriteProfile) {
        boolean found;
        try (InputStream in = context.getAssets().open("dexopt/baseline.prof")) {
            found = true;
        } catch (IOException e) {
            found = false;
        }
        // Nothing is written here: a found profile is reported as an unsupported ART version,
        // while AndroidX installs it.
        int result = found ? RESULT_UNSUPPORTED_ART_VERSION : RESULT_BASELINE_PROFILE_NOT_FOUND;
        executor.execute(() -> callback.onResultReceived(result, null));
    }
}
