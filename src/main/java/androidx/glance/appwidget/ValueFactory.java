package androidx.glance.appwidget;

public final class ValueFactory
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function0
{
    public final long size;

    public ValueFactory( long size )
    {
        super( 0 );
        this.size = size;

    }

    /**
     * Every call builds a new DpSize around the same stored value.
     */
    @Override
    public final Object invoke()
    {
        return new androidx.compose.ui.unit.DpSize( size );
    }
}
