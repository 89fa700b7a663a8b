package app.layout;

public final class ValueSetterE extends N5.l_2 implements M5.p_2 {
    public static final ValueSetterE INSTANCE = new ValueSetterE(2);

    /**
     * Copies field a of the argument into obj's e field.
     */
    @Override
    public final Object i(Object obj, Object arg1) {
        ((r_2) obj).e = ((a_2.a_3) arg1).a;
        return y5.n_2.a;
    }

    public ValueSetterE(int arity) {
        super(arity);
    }
}
