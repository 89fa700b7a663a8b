// Stand-in for a library class holding the callback g that its runnable notifies.
package j1;

public class d_2 {
    public final Callback g;

    public d_2(Callback callback) {
        this.g = callback;
    }

    public interface Callback {
        void a();

        void f();
    }

    /** A lambda holder whose runnable calls g.f(). */
    public static final class a_2 {
        public final d_2 this$0;

        public a_2(d_2 outer) {
            this$0 = outer;
        }
    }
}
