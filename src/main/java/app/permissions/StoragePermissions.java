/*
 * Groups the read and write external-storage permission names into one public array for shared
 * use.
 */
package app.permissions;

import android.Manifest;
import android.annotation.SuppressLint;

/**
 * Storage-related permissions.
 */
@SuppressLint("InlinedApi")
public final class StoragePermissions {
    public static final String[] STORAGE_PERMISSIONS={
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
