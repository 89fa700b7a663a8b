package app.auth;

import kotlin.jvm.internal.Intrinsics;

import util.HashUtils;

/**
 * Response envelope: code defaults to -1, msg to "", and data to null, so readers must handle
 * missing data.
 */
public final class ApiResponse<T> {
    public final int code;
    public final String msg;
    public final T data;

    public ApiResponse() {
        this.code = -1;
        this.msg = "";
        this.data = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResponse)) {
            return false;
        }
        ApiResponse apiResponse = (ApiResponse) obj;
        if (this.code != apiResponse.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msg, apiResponse.msg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, apiResponse.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iF = HashUtils.mix(this.msg, this.code * 31, 31);
        T t = this.data;
        // data may be null, so it contributes 0 instead of calling hashCode.
        return iF + (t == null ? 0 : t.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChutingResponse(code=");
        sb.append(this.code);
        sb.append(", msg=");
        sb.append(this.msg);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
