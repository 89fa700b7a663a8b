// Stand-in for androidx.glance.GlanceModifier (foldIn, any, then), its Element, the empty modifier (Companion) and then's default body (DefaultImpls).
package androidx.glance;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface GlanceModifier {
    /** The empty modifier. */
    Companion Companion = new Companion();

    Object foldIn(Function2 operation, Object initial);

    boolean any(Function1 predicate);

    GlanceModifier then(GlanceModifier other);

    interface Element extends GlanceModifier {
        boolean b();
    }

    final class Companion implements GlanceModifier {
        private Companion() {
        }

        @Override
        public Object foldIn(Function2 operation, Object initial) {
            return initial;
        }

        @Override
        public boolean any(Function1 predicate) {
            return false;
        }

        @Override
        public GlanceModifier then(GlanceModifier other) {
            return other;
        }
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static GlanceModifier then(GlanceModifier self, GlanceModifier other) {
            return other == GlanceModifier.Companion ? self : new CombinedGlanceModifier(self, other);
        }
    }
}
