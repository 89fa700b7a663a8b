/*
 * Carries a load's outcome; success is judged by comparing the code with the remote config's
 * success code at the time of the check.
 */
package app.playlist.square;

import config.RemoteConfigHolder;

/** A load's outcome: the server's code, its message and the data; a success carries the envelope's success code. */
public final class DataResult<T> {
    private final int code;
    private final String msg;
    private final T data;

    public DataResult(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static <T> DataResult<T> success(T data) {
        // Stamped with the configured success code, so isSuccess holds as long as that config
        // stays the same.
        return new DataResult<>(RemoteConfigHolder.getInstance().apiResponseConfig.successCode, null, data);
    }

    public static <T> DataResult<T> error(String msg) {
        // -1 marks a local error.
        return new DataResult<>(-1, msg, null);
    }

    public boolean isSuccess() {
        return code == RemoteConfigHolder.getInstance().apiResponseConfig.successCode;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
