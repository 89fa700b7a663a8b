// Stand-in for blankj ActivityUtils (a = getActivityByContext, c = isActivityAlive).
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class a_2 {
    public static Activity a(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean c(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
