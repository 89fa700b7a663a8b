/*
 * Value key that BundleHelper.toLayoutInfoPair pairs with a LayoutInfo, so it can serve as a map
 * key for child layouts. It prints as RowColumnChildSelector(type=..., expandWidth=...,
 * expandHeight=...).
 */
package androidx.glance.appwidget;

/**
 * Immutable key made of a layout type and two expand flags. equals and hashCode depend on all
 * three.
 */
public final class RowColumnChildSelector
{
    public final LayoutType type;
    public final boolean expandWidth;
    public final boolean expandHeight;

    public RowColumnChildSelector( LayoutType type, boolean expandWidth, boolean expandHeight )
    {
        this.type = type;
        this.expandWidth = expandWidth;
        this.expandHeight = expandHeight;
    }

    @Override
    public final boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }

        if ( !( obj instanceof RowColumnChildSelector ) )
        {
            return false;
        }

        final RowColumnChildSelector other = (RowColumnChildSelector) obj;

        // type is compared by reference with !=, not with equals.
        if ( type != other.type )
        {
            return false;
        }

        if ( expandWidth != other.expandWidth )
        {
            return false;
        }

        if ( expandHeight != other.expandHeight )
        {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        // Folds the fields as 31 times the running hash plus the next value, using 1231 for true
        // and 1237 for false as Boolean.hashCode does. With expandWidth true and expandHeight
        // false this gives (31 * h + 1231) * 31 + 1237, where h is type.hashCode().
        int hashcode = 31 * type.hashCode();

        if ( expandWidth )
        {
            hashcode = hashcode + 1231;
        }
        else
        {
            hashcode = hashcode + 1237;
        }

        hashcode = hashcode * 31;

        if ( expandHeight )
        {
            hashcode = hashcode + 1231;
        }
        else
        {
            hashcode = hashcode + 1237;
        }

        return hashcode;
    }

    @Override
    public final String toString()
    {
        final StringBuilder builder = new StringBuilder();

        builder.append( "RowColumnChildSelector(" );
        builder.append( "type=" );
        builder.append( type );
        builder.append( ", expandWidth=" );
        builder.append( expandWidth );
        builder.append( ", expandHeight=" );
        builder.append( expandHeight );
        builder.append( ')' );

        return builder.toString();
    }
}
