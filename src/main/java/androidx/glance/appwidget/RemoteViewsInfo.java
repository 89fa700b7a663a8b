package androidx.glance.appwidget;

import android.widget.RemoteViews;

/**
 * Value pair of a RemoteViews and the view it belongs to. Two instances are equal only when both
 * fields compare equal through N5.k_2.a.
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
        final RemoteViews remoteViews = other.remoteViews;

        if ( !kotlin.jvm.internal.Intrinsics.areEqual( this.remoteViews, remoteViews ) )
        {
            return false;
        }

        final InsertedViewInfo view = other.view;

        if ( !kotlin.jvm.internal.Intrinsics.areEqual( this.view, view ) )
        {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        // Computed as 31 * remoteViews hash + view hash, so swapping the two fields gives a
        // different hash. Both fields must be non-null here.
        int hashcode = 31 * remoteViews.hashCode();
        final int hashcode1 = view.hashCode();

        return hashcode + hashcode1;
    }

    @Override
    public final String toString()
    {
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
