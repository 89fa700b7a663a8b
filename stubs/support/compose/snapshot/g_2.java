// Stand-in for androidx.compose.runtime Composer.
package support.compose.snapshot;

public interface g_2 {
    void d(int key);

    Object f();

    void l(Object value);

    void n();

    final class a_2 {
        public static final Object a = new Object();
    }
}
