// Stand-in for androidx.media3 MediaController.
package V1;

public class t_2 {
    /** Listener: a0 = onCustomLayoutChanged, K = onMediaButtonPreferencesChanged. */
    public interface b_2 {
        default void a0() {
        }

        default void K() {
        }
    }

    public boolean released;
    public b_2 d;

    /** notifyControllerListener. */
    public void Q0(java.util.function.Consumer<b_2> task) {
        if (d != null) {
            task.accept(d);
        }
    }

    public void R0() {
        released = true;
    }
}
