package app.layout;

public final class ValueSetterE extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ValueSetterE INSTANCE = new ValueSetterE(2);

    /**
     * Copies the value of the horizontal alignment into obj's horizontalAlignment.
     */
    @Override
    public final Object invoke(Object obj, Object arg1) {
        ((EmittableRowOrColumn) obj).horizontalAlignment = ((Alignment.Horizontal) arg1).getValue();
        return kotlin.Unit.INSTANCE;
    }

    public ValueSetterE(int arity) {
        super(arity);
    }
}
