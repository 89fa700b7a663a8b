// Stand-in for androidx.media3 Assertions.
package T0;

public final class a_2 {
    private a_2() {
    }

    public static void g(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
