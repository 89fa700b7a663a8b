package androidx.glance.appwidget;

import B0.G_2;

public final class StateSetter
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function2
{
    public static final StateSetter INSTANCE = new StateSetter( 2 );

    public StateSetter( int arity )
    {
        super( arity );
    }

    /**
     * Copies the a field of an F.b_2 value into target.d. Any other value type fails the cast.
     */
    @Override
    public final Object invoke( Object state, Object value )
    {
        final G_2 target = (G_2) state;
        final F.b_2 size = (F.b_2) value;

        target.d = size.a;

        return kotlin.Unit.INSTANCE;
    }
}
