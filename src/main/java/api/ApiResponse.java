package api;

/**
 * A server reply unwrapped from its envelope: code, message, the decoded data (null unless the code
 * is the success code) and the envelope version.
 */
public final class ApiResponse<T> {
    public final int code;
    public final String message;
    public final T data;
    public final int version;

    public ApiResponse(int code, String message, T data, int version) {
        this.code = code;
        this.message = message;
        this.data = data;
        this.version = version;
    }

    @Override
    public final String toString() {
        return "ApiResponse(code=" + code + ", message=" + message + ", data=" + data + ", version=" + version + ")";
    }
}
