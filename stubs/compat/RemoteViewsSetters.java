// Stand-in for androidx.core.widget.RemoteViewsCompat (setColorInt / setColor from a resource, API 31).
package compat;

import android.widget.RemoteViews;

public final class RemoteViewsSetters {
    public static void setColorInts(RemoteViews views, int viewId, String method, int day, int night) {
        views.setColorInt(viewId, method, day, night);
    }

    public static void setColorResource(RemoteViews views, int viewId, String method, int resId) {
        views.setColor(viewId, method, resId);
    }
}
