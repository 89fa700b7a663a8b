package androidx.glance.appwidget;

import B0.G_2;

public final class ConstructorReference
        extends kotlin.jvm.internal.FunctionReferenceImpl
        implements kotlin.jvm.functions.Function0
{
    /**
     * Shared instance describing the no-argument constructor of G_2. Each b() call creates a new
     * G_2.
     */
    public static final ConstructorReference INSTANCE = new ConstructorReference( 0, G_2.class, "<init>", "<init>()V", 0 );

    public ConstructorReference( int arity, Class clazz, String name, String signature, int flags )
    {
        super( arity, clazz, name, signature, flags );
    }

    @Override
    public final Object invoke()
    {
        return new G_2();
    }
}
