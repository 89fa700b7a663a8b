package app.layout;

public final class ValueSetterF extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ValueSetterF INSTANCE = new ValueSetterF(2);

    /**
     * Copies field a of the argument into obj's f field.
     */
    @Override
    public final Object invoke(Object obj, Object arg1) {
        ((r_2) obj).f = ((Alignment.Vertical) arg1).getValue();
        return kotlin.Unit.INSTANCE;
    }

    public ValueSetterF(int arity) {
        super(arity);
    }
}
