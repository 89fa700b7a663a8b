// Stand-in for blankj Utils.
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;

public final class Utils {
    public static Application getApp() {
        return ActivityThread.currentApplication();
    }
}
