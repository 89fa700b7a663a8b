/*
 * Supplies the home fragment, a local music loader, the configured HTTP client, Retrofit services
 * for search and auth, a reflected SQLite method, a Matrix and an r7.a_2. Each one is built when
 * invoke() is called. The Retrofit cases read the client from HttpClientHolder.lazyClient instead
 * of building one, so only kind 2 sets up timeouts, cookies, cache and interceptors.
 */
package app.main.listeners;

import retrofit2.Retrofit;

import android.database.sqlite.SQLiteTransactionListener;
import android.graphics.Matrix;
import android.os.CancellationSignal;

import com.google.gson.Gson;
import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.internal.platform.Platform;

import config.RemoteConfigHolder;
import http.HttpClientHolder;
import json.GsonProvider;
import settings.ServerSettings;

/**
 * kind chooses what invoke() builds; every call creates a new object.
 */
public final class ServiceFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // MainTab.DiscoverTab uses kind 0 as its fragment factory.
                return new app.home.HomeFragment();
            case 1:
                return new app.library.LocalMusicLoader();
            case 2:
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeUnit, "unit");
                // The connect, read and write timeouts are each 125 seconds.
                clientBuilder.connectTimeout(125L, timeUnit);
                clientBuilder.readTimeout(125L, timeUnit);
                clientBuilder.writeTimeout(125L, timeUnit);
                clientBuilder.cookieJar(new http.CookieStore());
                // The disk cache lives in a music_http folder of the external cache directory and
                // holds up to 100 × 1024 × 1024 = 104,857,600 bytes.
                clientBuilder.cache(new okhttp3.Cache(new File(RemoteConfigHolder.getContext().getExternalCacheDir() + File.separator + "music_http"), 100L * 1024 * 1024));
                http.HeaderInterceptor interceptor = new http.HeaderInterceptor();
                List interceptors = clientBuilder.interceptors();
                // Application interceptors run in the order added: the header interceptor, then
                // the offline cache interceptor, then logging when present.
                interceptors.add(interceptor);
                interceptors.add(http.OfflineCacheInterceptor.INSTANCE);
                // Logging is added only when isDebug holds true.
                if (RemoteConfigHolder.isDebug.getValue()) {
                    LoggingInterceptor.Builder loggingBuilder = new LoggingInterceptor.Builder();
                    // TAG is static on the builder class, so setting it here changes the tag for
                    // every logging builder; the level is BASIC at WARN priority.
                    LoggingInterceptor.Builder.TAG = "MusicHttp";
                    loggingBuilder.level = Level.BASIC;
                    loggingBuilder.type = Platform.WARN;
                    interceptors.add(new LoggingInterceptor(loggingBuilder));
                }
                return clientBuilder.build();
            case 3:
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                // The base URL is read on every call, so a changed server address applies to
                // services built afterwards.
                retrofitBuilder.baseUrl(ServerSettings.serverUrl.get());
                Gson gson = GsonProvider.getGson();
                if (gson == null) {
                    throw new NullPointerException("gson == null");
                }
                retrofitBuilder.addConverterFactory(new app.retrofit.GsonConverterFactory(gson));
                OkHttpClient client = (OkHttpClient) HttpClientHolder.lazyClient.getValue();
                Objects.requireNonNull(client, "client == null");
                retrofitBuilder.client(client);
                // Cases 3 and 4 differ only in the interface created; both reuse the shared client
                // held by HttpClientHolder.lazyClient.
                return retrofitBuilder.build().create(app.search.SearchApi.class);
            case 4:
                Retrofit.Builder retrofitBuilder2 = new Retrofit.Builder();
                retrofitBuilder2.baseUrl(ServerSettings.serverUrl.get());
                Gson gson2 = GsonProvider.getGson();
                if (gson2 == null) {
                    throw new NullPointerException("gson == null");
                }
                retrofitBuilder2.addConverterFactory(new app.retrofit.GsonConverterFactory(gson2));
                OkHttpClient client2 = (OkHttpClient) HttpClientHolder.lazyClient.getValue();
                Objects.requireNonNull(client2, "client == null");
                retrofitBuilder2.client(client2);
                return retrofitBuilder2.build().create(app.auth.AuthApi.class);
            case 5:
                Method methodBeginTransactionWithListenerReadOnly = null;
                try {
                    // The lookup is reflective: the return type of the thread-session getter is
                    // searched for a beginTransaction that takes an int, a listener, an int and a
                    // cancellation signal.
                    Method threadSessionMethod = androidx.sqlite.db.framework.FrameworkSQLiteDatabase.getThreadSessionMethod.getValue();
                    Class<?> returnType = threadSessionMethod != null ? threadSessionMethod.getReturnType() : null;
                    if (returnType != null) {
                        methodBeginTransactionWithListenerReadOnly = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                    }
                } catch (Throwable unused) {
                }
                // Null comes back when the getter or its return type is missing, or when any
                // throwable, including a missing method, was caught above.
                return methodBeginTransactionWithListenerReadOnly;
            case 6:
                return new Matrix();
            // Any kind not matched above, including negative values, builds an r7.a_2.
            default:
                return new r7.a_2<>();
        }
    }
}
