// Stand-in for androidx.glance.appwidget.GlanceAppWidgetKt (provideContent).
package androidx.glance.appwidget;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GlanceAppWidgetKt {
    public static Object provideContent(Object content, Continuation continuation) {
        // Returns at once without composing content, unlike Glance, whose provideContent suspends
        // until cancelled.
        return Unit.INSTANCE;
    }
}
