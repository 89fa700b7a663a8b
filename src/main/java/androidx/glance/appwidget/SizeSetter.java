/*
 * A shared two-argument function object that copies a DpSize into the size field of the
 * EmittableSizeBox passed first; a first argument of another type fails its cast.
 */
package androidx.glance.appwidget;

public final class SizeSetter
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function2
{
    public static final SizeSetter INSTANCE = new SizeSetter( 2 );

    public SizeSetter( int arity )
    {
        super( arity );
    }

    /**
     * Copies the packed value of a DpSize into target.size. Any other value type fails the cast.
     */
    @Override
    public final Object invoke( Object state, Object value )
    {
        final EmittableSizeBox target = (EmittableSizeBox) state;
        final androidx.compose.ui.unit.DpSize size = (androidx.compose.ui.unit.DpSize) value;

        // Only the packed long is stored; the DpSize wrapper itself is not kept.
        target.size = size.packedValue;

        return kotlin.Unit.INSTANCE;
    }
}
