/*
 * Contract for asking for runtime permissions and getting the outcome through a PermissionResult,
 * targeted at API 23 and above.
 */
package app.permission;

import android.annotation.TargetApi;
import android.os.Build;

import callback.PermissionResult;

public interface PermissionCallback {

    @TargetApi(Build.VERSION_CODES.M)
    void requestPermissions(String[] permissions, PermissionResult result);
}
