/*
 * Keeps runtime permission requests and rationale checks consistent across API levels.
 * requestPermissions validates the array, drops POST_NOTIFICATIONS below API 33 and hands the rest
 * to Api23Impl. shouldShowRationale answers false for that permission below 33, and otherwise
 * picks Api32Impl, Api31Impl or Api23Impl by SDK level. The nested Impl classes are thin
 * delegations to Activity or PackageManager calls.
 */
package app.compat;

import androidx.core.content.ContextCompat;

import strings.StringHelper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashSet;

public final class PermissionCompat extends ContextCompat {

    public interface RequestPermissionsRequestCodeValidator {
    }

    /**
     * Precondition: permissions is non-null and holds no null or empty entry. Below API 33 each
     * POST_NOTIFICATIONS entry, duplicates included, is removed, and the rest keep their order. If
     * nothing is left, the method returns without requesting anything for requestCode.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        HashSet indicesToRemove = new HashSet();
        int i = 0;
        int removeCount = 0;
        while (true) {
            if (i >= permissions.length) {
                break;
            }
            // TextUtils.isEmpty is true for both null and "", so one check rejects both, and the
            // message prints the whole array.
            if (TextUtils.isEmpty(permissions[i])) {
                throw new IllegalArgumentException(StringHelper.appendPair(new StringBuilder("Permission request for permissions "),  Arrays.toString(permissions), " must not contain null or empty values"));
            }
            // Example on API 30 with {CAMERA, POST_NOTIFICATIONS}: index 1 is recorded, removeCount
            // becomes 1, and permissionsToRequest gets length 1 holding CAMERA.
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissions[i], Manifest.permission.POST_NOTIFICATIONS)) {
                indicesToRemove.add(Integer.valueOf(i));
                removeCount++;
            }
            i++;
        }
        String[] permissionsToRequest = permissions;
        if (removeCount > 0) {
            permissionsToRequest = new String[permissions.length - removeCount];
        }
        if (removeCount > 0) {
            // Example on API 30 with {POST_NOTIFICATIONS, POST_NOTIFICATIONS}: removeCount is 2,
            // equal to the length, so the call ends here.
            if (removeCount == permissions.length) {
                return;
            }
            int modifiedIndex = 0;
            // modifiedIndex ends at permissions.length minus removeCount, which exactly fills the
            // new array.
            for (int j = 0; j < permissions.length; j++) {
                if (!indicesToRemove.contains(Integer.valueOf(j))) {
                    permissionsToRequest[modifiedIndex] = permissions[j];
                    modifiedIndex++;
                }
            }
        }
        if (activity instanceof RequestPermissionsRequestCodeValidator) {
            ((RequestPermissionsRequestCodeValidator) activity).getClass();
        }
        // The filtered array is sent, so below API 33 POST_NOTIFICATIONS is not requested.
        Api23Impl.requestPermissionsDirect(activity, permissionsToRequest, requestCode);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, permission)) {
            return false;
        }
        // At 32 and up the Activity method is called. At exactly 31 the reflective PackageManager
        // path is used, and below 31 the Activity method is called again through Api23Impl.
        return Build.VERSION.SDK_INT >= 32 ? Api32Impl.shouldShowRationaleApi32(activity, permission) : Build.VERSION.SDK_INT == 31 ? Api31Impl.shouldShowRationaleReflect(activity, permission) : Api23Impl.shouldShowRationaleDirect(activity, permission);
    }

    public static final class Api23Impl {
        /**
         * listener arrives as Object and is cast, so anything other than an
         * OnSharedElementsReadyListener throws ClassCastException.
         */
        public static void notifySharedElementsReady(Object listener) {
            ((SharedElementCallback.OnSharedElementsReadyListener) listener).onSharedElementsReady();
        }

        public static void requestPermissionsDirect(Activity activity, String[] permissions, int requestCode) {
            activity.requestPermissions(permissions, requestCode);
        }

        public static boolean shouldShowRationaleDirect(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }

    public static final class Api31Impl {
        public static boolean isLaunchedFromBubble(Activity activity) {
            return activity.isLaunchedFromBubble();
        }

        /**
         * Calls PackageManager.shouldShowRequestPermissionRationale(String) by reflection on the
         * application's package manager. If the lookup, access or call fails, it falls back to the
         * Activity's own check.
         */
        @SuppressLint("BanUncheckedReflection")
        public static boolean shouldShowRationaleReflect(Activity activity, String permission) {
            try {
                return (Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class).invoke(activity.getApplication().getPackageManager(), permission);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException unused) {
                return activity.shouldShowRequestPermissionRationale(permission);
            }
        }
    }

    public static final class Api32Impl {
        public static boolean shouldShowRationaleApi32(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
