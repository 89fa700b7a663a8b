/*
 * Keeps at most one pending PermissionResult. requestPermissions stores it and starts the request
 * with DEFAULT_REQUEST_CODE, and onRequestPermissionsResult hands the outcome to it once and then
 * clears it.
 */
package app.common;

import androidx.appcompat.app.AppCompatActivity;

import app.compat.PermissionCompat;
import app.permission.PermissionCallback;
import app.permission.RequestCodes;
import callback.PermissionResult;

/**
 * The app's base activity: every screen of the app extends it. It requests runtime permissions and
 * hands their outcome to the caller's PermissionResult.
 */
public abstract class BaseActivity extends AppCompatActivity implements PermissionCallback {
    private PermissionResult permissionResult;

    @Override
    public void requestPermissions(String[] permissions, PermissionResult result) {
        // A second request made before the first answer replaces the stored callback, so only the
        // latest caller is told.
        permissionResult = result;
        PermissionCompat.requestPermissions(this, permissions, RequestCodes.DEFAULT_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionResult result = permissionResult;
        if (requestCode == RequestCodes.DEFAULT_REQUEST_CODE && result != null) {
            // Cleared before the call, so a callback that starts a new request keeps its new
            // callback instead of having it wiped.
            permissionResult = null;
            result.onResult(permissions, grantResults);
        }
    }
}
