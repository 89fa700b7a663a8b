// Stand-in for androidx.media3 PlaybackException.
package Q0;

public class z_2 extends Exception {
    public static final int ERROR_CODE_IO_NETWORK_CONNECTION_FAILED = 2001;
    public static final int ERROR_CODE_IO_BAD_HTTP_STATUS = 2004;
    public static final int ERROR_CODE_IO_FILE_NOT_FOUND = 2005;

    public final int m;

    public z_2(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.m = errorCode;
    }

    public String b() {
        switch (m) {
            case ERROR_CODE_IO_NETWORK_CONNECTION_FAILED:
                return "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
            case ERROR_CODE_IO_BAD_HTTP_STATUS:
                return "ERROR_CODE_IO_BAD_HTTP_STATUS";
            case ERROR_CODE_IO_FILE_NOT_FOUND:
                return "ERROR_CODE_IO_FILE_NOT_FOUND";
            default:
                return "invalid error code";
        }
    }
}
