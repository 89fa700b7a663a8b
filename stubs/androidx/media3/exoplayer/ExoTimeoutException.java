// Stand-in for androidx.media3.exoplayer.ExoTimeoutException.
package androidx.media3.exoplayer;

public final class ExoTimeoutException extends RuntimeException {
    public ExoTimeoutException(String message) {
        super(message);
    }
}
