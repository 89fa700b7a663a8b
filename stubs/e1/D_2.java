// Stand-in for an androidx.media3 source class (b_2: an event holding the callback b).
package e1;

public final class D_2 {
    public static final class b_2 {
        public final a_2 b;

        public b_2(a_2 callback) {
            this.b = callback;
        }
    }

    public interface a_2 {
        void a();
    }
}
