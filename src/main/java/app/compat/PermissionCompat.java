package app.compat;

import androidx.core.content.ContextCompat;

import strings.StringHelper;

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

    public interface PermissionCallback {
    }

    /**
     * Every entry must be non-empty, or IllegalArgumentException is thrown. Below API 33,
     * POST_NOTIFICATIONS entries are counted by index.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        HashSet hashSet = new HashSet();
        int i = 0;
        int i2 = 0;
        while (true) {
            if (i >= permissions.length) {
                break;
            }
            if (TextUtils.isEmpty(permissions[i])) {
                throw new IllegalArgumentException(StringHelper.appendPair(new StringBuilder("Permission request for permissions "),  Arrays.toString(permissions), " must not contain null or empty values"));
            }
            // Example on API 30 with {CAMERA, POST_NOTIFICATIONS}: index 1 is recorded, i2 becomes
            // 1, and strArr gets length 1 holding CAMERA.
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissions[i], "android.permission.POST_NOTIFICATIONS")) {
                hashSet.add(Integer.valueOf(i));
                i2++;
            }
            i++;
        }
        String[] strArr = permissions;
        if (i2 > 0) {
            strArr = new String[permissions.length - i2];
        }
        if (i2 > 0) {
            // Below API 33, if every entry is POST_NOTIFICATIONS, the method returns without
            // requesting anything.
            if (i2 == permissions.length) {
                return;
            }
            int i3 = 0;
            for (int i4 = 0; i4 < permissions.length; i4++) {
                if (!hashSet.contains(Integer.valueOf(i4))) {
                    strArr[i3] = permissions[i4];
                    i3++;
                }
            }
        }
        if (activity instanceof PermissionCallback) {
            ((PermissionCallback) activity).getClass();
        }
        // The filtered array is sent, so below API 33 POST_NOTIFICATIONS is not requested.
        Api23Impl.requestPermissionsDirect(activity, strArr, requestCode);
    }

    /**
     * Below API 33, POST_NOTIFICATIONS always yields false. API 31 asks PackageManager
     * reflectively; other levels call the Activity method.
     */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return false;
        }
        return Build.VERSION.SDK_INT >= 32 ? Api32Impl.shouldShowRationaleApi32(activity, permission) : Build.VERSION.SDK_INT == 31 ? Api31Impl.shouldShowRationaleReflect(activity, permission) : Api23Impl.shouldShowRationaleDirect(activity, permission);
    }

    /**
     * Calls are grouped by the API level they are used from.
     */
    public static final class Api23Impl {
        public static void notifySharedElementsReady(Object obj) {
            ((SharedElementCallback.OnSharedElementsReadyListener) obj).onSharedElementsReady();
        }

        public static void requestPermissionsDirect(Activity activity, String[] strArr, int i) {
            activity.requestPermissions(strArr, i);
        }

        public static boolean shouldShowRationaleDirect(Activity activity, String str) {
            return activity.shouldShowRequestPermissionRationale(str);
        }
    }

    public static final class Api31Impl {
        public static boolean isLaunchedFromBubble(Activity activity) {
            return activity.isLaunchedFromBubble();
        }

        @SuppressLint("BanUncheckedReflection")
        public static boolean shouldShowRationaleReflect(Activity activity, String str) {
            try {
                // Only these three reflection failures fall back to the Activity method; other
                // exceptions propagate.
                return (Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class).invoke(activity.getApplication().getPackageManager(), str);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException unused) {
                return activity.shouldShowRequestPermissionRationale(str);
            }
        }
    }

    public static final class Api32Impl {
        public static boolean shouldShowRationaleApi32(Activity activity, String str) {
            return activity.shouldShowRequestPermissionRationale(str);
        }
    }
}
