package app.layout;

public final class ValueSetterE extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ValueSetterE INSTANCE = new ValueSetterE(2);

    /**
     * Copies field a of the argument into obj's e field.
     */
    @Override
    public final Object invoke(Object obj, Object arg1) {
        ((r_2) obj).e = ((Alignment.Horizontal) arg1).getValue();
        return kotlin.Unit.INSTANCE;
    }

    public ValueSetterE(int arity) {
        super(arity);
    }
}
