package androidx.glance.appwidget;

import B0.G_2;
import B0.Z0_2;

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
     * Stores value as target.e. A value that is not a Z0_2 throws ClassCastException.
     */
    @Override
    public final Object invoke( Object state, Object value )
    {
        final G_2 target = (G_2) state;

        target.e = (Z0_2) value;

        return kotlin.Unit.INSTANCE;
    }
}
