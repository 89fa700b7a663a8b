// Stand-in for androidx.compose.runtime.Composer (groups and remembered values).
package androidx.compose.runtime;

public interface Composer {
    void d(int key);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    void n();

    /** Composer.Companion: {@code Empty} marks a slot with nothing remembered. */
    final class Companion {
        public static final Object Empty = new Object();
    }
}
