/*
 * A shared two-argument function object that stores its second argument as the sizeMode of the
 * EmittableSizeBox passed first, then returns Unit.
 */
package androidx.glance.appwidget;

public final class SizeModeSetter
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function2
{
    /**
     * The arity of 2 given to Lambda matches the two parameters of invoke.
     */
    public static final SizeModeSetter INSTANCE = new SizeModeSetter( 2 );

    public SizeModeSetter( int arity )
    {
        super( arity );
    }

    /**
     * Stores value as target.sizeMode. A value that is not a SizeMode throws ClassCastException.
     */
    @Override
    public final Object invoke( Object state, Object value )
    {
        final EmittableSizeBox target = (EmittableSizeBox) state;

        target.sizeMode = (SizeMode) value;

        return kotlin.Unit.INSTANCE;
    }
}
