// Stand-in for the HTTP logging interceptor (LoggingInterceptor with its Builder).
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class LoggingInterceptor implements Interceptor {
    public final Builder builder;

    public LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (builder.level == Level.NONE) {
            return chain.proceed(request);
        }
        // Every level but NONE logs just the request line and status with time; HEADERS and BODY
        // add nothing.
        Log.println(builder.type, Builder.TAG, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long ms = (System.nanoTime() - start) / 1_000_000L;
        Log.println(builder.type, Builder.TAG, "<-- " + response.code() + " " + request.url() + " (" + ms + "ms)");
        return response;
    }

    public static final class Builder {
        public static String TAG = "LoggingI";
        public Level level = Level.BASIC;
        public int type = Log.INFO;
    }
}
