/*
 * Sets a compound button's checked state inside RemoteViews by view id, through one shared
 * instance.
 */
package app.widget.remote;

import android.widget.RemoteViews;

public final class CheckedViewUpdater {
    public static final CheckedViewUpdater instance = new CheckedViewUpdater();
    public final void setChecked(RemoteViews remoteViews, int viewId, boolean value) {
        remoteViews.setCompoundButtonChecked(viewId, value);
    }
}
