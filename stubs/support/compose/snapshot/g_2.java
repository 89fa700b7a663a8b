// Stands in for Compose runtime's Composer (groups and remembered values).
package support.compose.snapshot;

public interface g_2 {
    void d(int key);

    Object f();

    void l(Object value);

    void n();

    /** Composer.Companion: {@code a} is the Empty marker of a slot with nothing remembered. */
    final class a_2 {
        public static final Object a = new Object();
    }
}
