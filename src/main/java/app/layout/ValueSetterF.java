package app.layout;

public final class ValueSetterF extends N5.l_2 implements M5.p_2 {
    public static final ValueSetterF INSTANCE = new ValueSetterF(2);

    /**
     * Copies field a of the argument into obj's f field.
     */
    @Override
    public final Object i(Object obj, Object arg1) {
        ((r_2) obj).f = ((a_2.b_2) arg1).a;
        return y5.n_2.a;
    }

    public ValueSetterF(int arity) {
        super(arity);
    }
}
