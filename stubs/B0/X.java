// Stand-in for androidx.glance.appwidget.GlanceAppWidgetKt (a = provideContent).
package B0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class X {
    public static Object a(Object content, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
