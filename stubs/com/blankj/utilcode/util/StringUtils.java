// Stands in for blankj StringUtils (getString of the running application).
package com.blankj.utilcode.util;

import android.app.ActivityThread;

public final class StringUtils {
    public static String getString(int id) {
        return ActivityThread.currentApplication().getString(id);
    }
}
