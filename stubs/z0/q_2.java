// Stand-in for androidx.glance.GlanceModifier (a foldIn, d any, c then), its Element (b_2) and the empty modifier (a_2.b).
package z0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface q_2 {
    Object a(Function2 operation, Object initial);

    boolean d(Function1 predicate);

    q_2 c(q_2 other);

    interface b_2 extends q_2 {
        boolean b();
    }

    final class a_2 implements q_2 {
        public static final q_2 b = new a_2();

        @Override
        public Object a(Function2 operation, Object initial) {
            return initial;
        }

        @Override
        public boolean d(Function1 predicate) {
            return false;
        }

        @Override
        public q_2 c(q_2 other) {
            return other;
        }
    }
}
