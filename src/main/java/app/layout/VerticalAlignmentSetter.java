/*
 * A two-argument function that writes a vertical alignment's value into a row or column element
 * and returns Unit; callers share the single INSTANCE, since it holds no state.
 */
package app.layout;

public final class VerticalAlignmentSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final VerticalAlignmentSetter INSTANCE = new VerticalAlignmentSetter(2);

    /**
     * Copies the value of the vertical alignment into obj's verticalAlignment.
     */
    @Override
    public final Object invoke(Object obj, Object arg1) {
        ((EmittableRowOrColumn) obj).verticalAlignment = ((Alignment.Vertical) arg1).getValue();
        return kotlin.Unit.INSTANCE;
    }

    public VerticalAlignmentSetter(int arity) {
        super(arity);
    }
}
