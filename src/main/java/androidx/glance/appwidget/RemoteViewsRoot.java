package androidx.glance.appwidget;

import java.util.ArrayList;

/**
 * Root node whose children are z0.i nodes. modifier starts as z0.q_2.a_2.b until c replaces it.
 */
public final class RemoteViewsRoot extends z0.n_2
{
    public final int columns;
    public z0.q_2 modifier;

    public RemoteViewsRoot( int columns )
    {
        super( columns, 2, false );
        this.columns = columns;

        this.modifier = z0.q_2.a_2.b;
    }

    /**
     * Copies each child through its own a() into the new root. The modifier reference is shared
     * with the copy, not duplicated.
     */
    @Override
    public final z0.i a()
    {
        final RemoteViewsRoot root = new RemoteViewsRoot( columns );

        root.modifier = modifier;

        final ArrayList copiedChildren = root.c;
        final ArrayList children = this.c;
        final ArrayList list = new ArrayList( kotlin.collections.CollectionsKt.collectionSizeOrDefault( children, 10 ) );

        for ( final z0.i child : (ArrayList<z0.i>) children )
        {
            list.add( child.a() );
        }

        copiedChildren.addAll( list );

        return root;
    }

    @Override
    public final z0.q_2 b()
    {
        return modifier;
    }

    @Override
    public final void c( z0.q_2 modifier )
    {
        this.modifier = modifier;
    }

    @Override
    public final String toString()
    {
        final StringBuilder builder = new StringBuilder();

        builder.append( "RemoteViewsRoot(" );
        builder.append( "modifier=" );
        builder.append( modifier );
        builder.append( ", children=[\n" );
        // The output of d() is placed on its own lines between the brackets.
        builder.append( d() );
        builder.append( "\n])" );

        return builder.toString();
    }
}
