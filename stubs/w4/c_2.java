// Stand-in for the HTTP logging interceptor (LoggingInterceptor with its Builder).
package w4;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class c_2 implements Interceptor {
    public final a_2 builder;

    public c_2(a_2 builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (builder.d == b_2.NONE) {
            return chain.proceed(request);
        }
        Log.println(builder.c, a_2.e, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long ms = (System.nanoTime() - start) / 1_000_000L;
        Log.println(builder.c, a_2.e, "<-- " + response.code() + " " + request.url() + " (" + ms + "ms)");
        return response;
    }

    public static final class a_2 {
        public static String e = "LoggingI";
        public b_2 d = b_2.BASIC;
        public int c = Log.INFO;
    }
}
