package androidx.glance.appwidget;

public final class ConstructorReference
        extends kotlin.jvm.internal.FunctionReferenceImpl
        implements kotlin.jvm.functions.Function0
{
    /**
     * Shared instance describing the no-argument constructor of EmittableSizeBox. Each invoke()
     * call creates a new EmittableSizeBox.
     */
    public static final ConstructorReference INSTANCE = new ConstructorReference( 0, EmittableSizeBox.class, "<init>", "<init>()V", 0 );

    public ConstructorReference( int arity, Class clazz, String name, String signature, int flags )
    {
        super( arity, clazz, name, signature, flags );
    }

    @Override
    public final Object invoke()
    {
        return new EmittableSizeBox();
    }
}
