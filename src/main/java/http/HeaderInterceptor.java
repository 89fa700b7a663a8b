/*
 * Runs on each OkHttp call. A request that already has an Accept header passes through unchanged;
 * any other request is rebuilt with Accept set to application/json before it proceeds.
 */
package http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the server for JSON on every request that does not say what it accepts.
 */
public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("Accept") != null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Accept", "application/json").build());
    }
}
