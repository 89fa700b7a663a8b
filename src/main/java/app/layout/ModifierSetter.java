package app.layout;

public final class ModifierSetter extends N5.l_2 implements M5.p_2 {
    public static final ModifierSetter INSTANCE = new ModifierSetter(2);

    /**
     * Stores arg1 as obj's d field; a wrong argument type throws.
     */
    @Override
    public final Object i(Object obj, Object arg1) {
        ((r_2) obj).d = (z0.q_2) arg1;
        return y5.n_2.a;
    }

    public ModifierSetter(int arity) {
        super(arity);
    }
}
