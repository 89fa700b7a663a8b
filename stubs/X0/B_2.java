// Stand-in for androidx.media3 ExoTimeoutException.
package X0;

public final class B_2 extends RuntimeException {
    public B_2(String message) {
        super(message);
    }
}
