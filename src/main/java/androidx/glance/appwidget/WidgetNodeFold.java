/*
 * Fold step over GlanceModifier elements. It keeps an element that is an H0.v_2 and otherwise
 * carries the accumulator forward, so a fold ends with the last such element met, or the initial
 * value if none is met.
 */
package androidx.glance.appwidget;

public final class WidgetNodeFold
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function2
{
    public static final WidgetNodeFold INSTANCE = new WidgetNodeFold( 2 );

    public WidgetNodeFold( int arity )
    {
        super( arity );
    }

    @Override
    public final Object invoke( Object total, Object modifier )
    {
        final androidx.glance.GlanceModifier.Element element = (androidx.glance.GlanceModifier.Element) modifier;

        if ( element instanceof H0.v_2 )
        {
            return element;
        }

        return total;
    }
}
