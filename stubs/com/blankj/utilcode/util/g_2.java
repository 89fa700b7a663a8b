// Stand-in for blankj Utils (a = getApp).
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;

public final class g_2 {
    public static Application a() {
        return ActivityThread.currentApplication();
    }
}
