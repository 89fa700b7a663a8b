/*
 * Stateless singleton whose copy returns a new RemoteViews built by the platform copy constructor.
 */
package androidx.glance.appwidget;

import android.widget.RemoteViews;

public final class RemoteViewsCopier
{
    public static final RemoteViewsCopier INSTANCE = new RemoteViewsCopier();

    public final RemoteViews copy( RemoteViews remoteViews )
    {
        return new RemoteViews( remoteViews );
    }
}
