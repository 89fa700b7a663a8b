// Stand-in for a library class holding the callback g that its runnable notifies.
package j1;

public class d_2 {
    public final Callback g;

    public d_2(Callback callback) {
        this.g = callback;
    }

    public interface Callback {
        void a();
    }
}
