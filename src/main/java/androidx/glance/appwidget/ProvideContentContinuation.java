/*
 * Continuation object for the suspend function GlanceAppWidgetKt.provideContent. It holds the
 * resumed result and a label, and resuming it calls provideContent again with itself.
 */
package androidx.glance.appwidget;

@kotlin.coroutines.jvm.internal.DebugMetadata( c = "androidx.glance.appwidget.GlanceAppWidgetKt", f = "GlanceAppWidget.kt", l = 284, m = "provideContent" )
public final class ProvideContentContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Object result;
    /**
     * Progress marker kept between resumptions; invokeSuspend sets its top bit.
     */
    public int label;

    /**
     * Always throws after super, so instances come only from the constructor that takes a parent
     * continuation.
     */
    public ProvideContentContinuation()
    {
        super( null );
        if ( true )
        {
            throw null;
        }
    }

    public ProvideContentContinuation( kotlin.coroutines.Continuation continuation )
    {
        super( continuation );
    }

    /**
     * Stores result, sets the sign bit of label, and re-enters GlanceAppWidgetKt.provideContent with this continuation. It
     * always returns COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invokeSuspend( Object result )
    {
        this.result = result;
        this.label = this.label | 0x80000000;

        GlanceAppWidgetKt.provideContent( null, this );

        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
