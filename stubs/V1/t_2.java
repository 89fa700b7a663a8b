// Stand-in for androidx.media3 MediaController.
package V1;

public class t_2 {
    public boolean released;
    public android.os.Handler e = new android.os.Handler(android.os.Looper.getMainLooper());
    public b_2 d = new b_2() {
    };

    /** Its listener: extras changed (a0), custom layout changed (K). */
    public interface b_2 {
        default void a0() {
        }

        default void K() {
        }
    }

    /** notifyControllerListener. */
    public void Q0(java.util.function.Consumer<b_2> task) {
        task.accept(d);
    }

    public void R0() {
        released = true;
    }
}
