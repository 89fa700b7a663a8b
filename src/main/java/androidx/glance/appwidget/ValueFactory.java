package androidx.glance.appwidget;

public final class ValueFactory
        extends N5.l_2
        implements M5.a_2
{
    public final long value;

    public ValueFactory( long size )
    {
        this.value = size;

        super( 0 );
    }

    /**
     * Every call builds a new F.b_2 around the same stored value.
     */
    @Override
    public final Object b()
    {
        return new F.b_2( value );
    }
}
