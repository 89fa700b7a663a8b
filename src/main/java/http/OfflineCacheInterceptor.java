/*
 * Wraps the network call and acts only when it throws IOException. Methods other than GET rethrow
 * the error. A GET is retried with FORCE_CACHE, so OkHttp answers from its cache without using the
 * network.
 */
package http;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * When a GET cannot reach the server, answers it from the client's disk cache if a copy is there.
 */
public final class OfflineCacheInterceptor implements Interceptor {
    public static final OfflineCacheInterceptor INSTANCE = new OfflineCacheInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            if (!"GET".equals(request.method())) {
                throw e;
            }
            Response cached = chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build());
            // With FORCE_CACHE and no usable cached copy, OkHttp returns a 504. That response is
            // closed and the original network error is rethrown.
            if (cached.code() == 504) {
                cached.close();
                throw e;
            }
            return cached;
        }
    }
}
