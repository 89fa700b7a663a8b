/*
 * Immutable holder that pairs a RemoteViews with its InsertedViewInfo, so both can be returned and
 * compared as one value.
 */
package androidx.glance.appwidget;

import android.widget.RemoteViews;

/**
 * Value pair of a RemoteViews and the view it belongs to. Two instances are equal only when both
 * fields compare equal through Intrinsics.areEqual.
 */
public final class RemoteViewsInfo
{
    public final RemoteViews remoteViews;
    public final InsertedViewInfo view;

    public RemoteViewsInfo( RemoteViews remoteViews, InsertedViewInfo view )
    {
        this.remoteViews = remoteViews;
        this.view = view;
    }

    @Override
    public final boolean equals( Object that )
    {
        if ( this == that )
        {
            return true;
        }

        if ( !( that instanceof RemoteViewsInfo ) )
        {
            return false;
        }

        final RemoteViewsInfo other = (RemoteViewsInfo) that;

        // areEqual treats two nulls as equal and otherwise calls equals, so RemoteViews comparison
        // follows that class's own equals.
        if ( !kotlin.jvm.internal.Intrinsics.areEqual( this.remoteViews, other.remoteViews ) )
        {
            return false;
        }

        if ( !kotlin.jvm.internal.Intrinsics.areEqual( this.view, other.view ) )
        {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        // The 31 multiplier keeps swapped field hashes from colliding; equal instances have equal
        // fields and so equal hashes.
        return 31 * remoteViews.hashCode() + view.hashCode();
    }

    @Override
    public final String toString()
    {
        // Prints as RemoteViewsInfo(remoteViews=..., view=...), each field through its own
        // toString.
        final StringBuilder builder = new StringBuilder();

        builder.append( "RemoteViewsInfo(" );
        builder.append( "remoteViews=" );
        builder.append( remoteViews );
        builder.append( ", view=" );
        builder.append( view );
        builder.append( ')' );

        return builder.toString();
    }
}
