/*
 * Sets an Icon on an image view inside RemoteViews by view id, through one shared instance.
 */
package app.widget.remote;

import android.graphics.drawable.Icon;
import android.widget.RemoteViews;

public final class IconViewUpdater {
    public static final IconViewUpdater instance = new IconViewUpdater();
    public final void setIcon(RemoteViews remoteViews, int viewId, Icon value) {
        remoteViews.setImageViewIcon(viewId, value);
    }
}
