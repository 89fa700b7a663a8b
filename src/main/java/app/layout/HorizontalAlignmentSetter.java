/*
 * A two-argument function that writes a horizontal alignment's value into a row or column element
 * and returns Unit; callers share the single INSTANCE, since it holds no state.
 */
package app.layout;

public final class HorizontalAlignmentSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final HorizontalAlignmentSetter INSTANCE = new HorizontalAlignmentSetter(2);

    /**
     * Copies the value of the horizontal alignment into obj's horizontalAlignment.
     */
    @Override
    public final Object invoke(Object obj, Object arg1) {
        ((EmittableRowOrColumn) obj).horizontalAlignment = ((Alignment.Horizontal) arg1).getValue();
        return kotlin.Unit.INSTANCE;
    }

    public HorizontalAlignmentSetter(int arity) {
        super(arity);
    }
}
