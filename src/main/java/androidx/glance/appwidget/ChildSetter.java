package androidx.glance.appwidget;

public final class ChildSetter
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function2
{
    public static final ChildSetter INSTANCE = new ChildSetter( 2 );

    public ChildSetter( int arity )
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
