/*
 * Stateless singleton that forwards to RemoteViews.addStableView, adding view as a child of viewId
 * under the given stable id.
 */
package androidx.glance.appwidget;

import android.widget.RemoteViews;

public final class RemoteViewsAdder
{
    public static final RemoteViewsAdder INSTANCE = new RemoteViewsAdder();

    public final void addStableView( RemoteViews remoteViews, int viewId, RemoteViews view, int stableId )
    {
        remoteViews.addStableView( viewId, view, stableId );
    }
}
