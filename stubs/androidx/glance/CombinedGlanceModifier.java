// Stand-in for androidx.glance.CombinedGlanceModifier (an outer modifier followed by an inner one).
package androidx.glance;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CombinedGlanceModifier implements GlanceModifier {
    private final GlanceModifier outer;
    private final GlanceModifier inner;

    public CombinedGlanceModifier(GlanceModifier outer, GlanceModifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object foldIn(Function2 operation, Object initial) {
        return inner.foldIn(operation, outer.foldIn(operation, initial));
    }

    @Override
    public boolean any(Function1 predicate) {
        return outer.any(predicate) || inner.any(predicate);
    }

    @Override
    public GlanceModifier then(GlanceModifier other) {
        return DefaultImpls.then(this, other);
    }
}
