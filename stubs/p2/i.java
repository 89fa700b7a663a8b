// Stand-in for GlanceModifier.then's default body (a) and the CombinedGlanceModifier it builds.
package p2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import z0.q_2;

public final class i implements q_2 {
    private final q_2 outer;
    private final q_2 inner;

    private i(q_2 outer, q_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    public static q_2 a(q_2 self, q_2 other) {
        return other == q_2.a_2.b ? self : new i(self, other);
    }

    @Override
    public Object a(Function2 operation, Object initial) {
        return inner.a(operation, outer.a(operation, initial));
    }

    @Override
    public boolean d(Function1 predicate) {
        return outer.d(predicate) || inner.d(predicate);
    }

    @Override
    public q_2 c(q_2 other) {
        return a(this, other);
    }
}
