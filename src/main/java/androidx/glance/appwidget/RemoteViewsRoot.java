package androidx.glance.appwidget;

import java.util.ArrayList;

/**
 * Root node whose children are Emittable nodes. modifier starts as the empty GlanceModifier until
 * setModifier replaces it.
 */
public final class RemoteViewsRoot extends androidx.glance.EmittableWithChildren
{
    public final int maxDepth;
    public androidx.glance.GlanceModifier modifier;

    public RemoteViewsRoot( int maxDepth )
    {
        super( maxDepth, 2, false );
        this.maxDepth = maxDepth;

        this.modifier = androidx.glance.GlanceModifier.Companion;
    }

    /**
     * Copies each child through its own copy() into the new root. The modifier reference is shared
     * with the copy, not duplicated.
     */
    @Override
    public final androidx.glance.Emittable copy()
    {
        final RemoteViewsRoot root = new RemoteViewsRoot( maxDepth );

        root.modifier = modifier;

        final ArrayList copiedChildren = root.children;
        final ArrayList children = this.children;
        final ArrayList list = new ArrayList( kotlin.collections.CollectionsKt.collectionSizeOrDefault( children, 10 ) );

        for ( final androidx.glance.Emittable child : (ArrayList<androidx.glance.Emittable>) children )
        {
            list.add( child.copy() );
        }

        copiedChildren.addAll( list );

        return root;
    }

    @Override
    public final androidx.glance.GlanceModifier getModifier()
    {
        return modifier;
    }

    @Override
    public final void setModifier( androidx.glance.GlanceModifier modifier )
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
        // The output of childrenToString() is placed on its own lines between the brackets.
        builder.append( childrenToString() );
        builder.append( "\n])" );

        return builder.toString();
    }
}
