/*
 * Kotlin function reference to EmittableRowOrColumn's no-argument constructor, so a Function0 slot
 * can build a fresh node on each call.
 */
package app.layout;

public final class InstanceFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * Shared factory; every call to invoke() builds a new EmittableRowOrColumn.
     */
    public static final InstanceFactory FACTORY = new InstanceFactory(0, EmittableRowOrColumn.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new EmittableRowOrColumn();
    }

    public InstanceFactory(int arity, Class owner, String name, String signature, int flags) {
        // Owner, name and signature only describe the referenced constructor; invoke does not read
        // them.
        super(arity, owner, name, signature, flags);
    }
}
