package androidx.glance.appwidget;

import B0.X;

@E5.e_2( c = "androidx.glance.appwidget.GlanceAppWidgetKt", f = "GlanceAppWidget.kt", l = 284, m = "provideContent" )
public final class ProvideContentContinuation
        extends E5.c_2
{
    public Object result;
    public int label;

    public ProvideContentContinuation()
    {
        if ( true )
        {
            throw null;
        }

        super( null );
    }

    public ProvideContentContinuation( C5.e_2 continuation )
    {
        super( continuation );
    }

    /**
     * Stores result, sets the sign bit of label, and re-enters X.a with this continuation. It
     * always returns COROUTINE_SUSPENDED.
     */
    @Override
    public final Object u( Object result )
    {
        this.result = result;
        this.label = this.label | 0x80000000;

        X.a( null, this );

        return D5.a_2.COROUTINE_SUSPENDED;
    }
}
