/*
 * Two-argument Kotlin lambda that sets an EmittableRowOrColumn's modifier field; it holds no
 * state, so the single INSTANCE can be shared.
 */
package app.layout;

public final class ModifierSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ModifierSetter INSTANCE = new ModifierSetter(2);

    /**
     * Stores arg1 as obj's modifier; a wrong argument type throws.
     */
    @Override
    public final Object invoke(Object obj, Object arg1) {
        ((EmittableRowOrColumn) obj).modifier = (androidx.glance.GlanceModifier) arg1;
        // Returns Unit because the setter yields no value.
        return kotlin.Unit.INSTANCE;
    }

    public ModifierSetter(int arity) {
        super(arity);
    }
}
