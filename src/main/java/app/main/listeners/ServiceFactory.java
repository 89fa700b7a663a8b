package app.main.listeners;

import M7.F_2;

import android.database.sqlite.SQLiteTransactionListener;
import android.graphics.Matrix;
import android.os.CancellationSignal;

import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.wcy.music.widget.AlbumCoverView;

import w7.v_2;

/**
 * kind chooses what b() builds; every call creates a new object.
 */
public final class ServiceFactory implements M5.a_2 {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return new w6.l_2();
            case 1:
                return new X6.f_2();
            case 2:
                v_2.a_2 clientBuilder = new v_2.a_2();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                N5.Intrinsics.f(timeUnit, "unit");
                // All three timeouts are set to 125 seconds.
                clientBuilder.t = x7.i.b(125L, timeUnit);
                clientBuilder.u = x7.i.b(125L, timeUnit);
                clientBuilder.v = x7.i.b(125L, timeUnit);
                clientBuilder.r = new Z6.b_2();
                clientBuilder.l = new w7.c_2(new File(O7.a_2.a().getExternalCacheDir() + File.separator + "music_http"));
                Z6.a_2 interceptor = new Z6.a_2();
                ArrayList interceptors = clientBuilder.c;
                // Interceptors run in the order they are added; logging, when on, is added last.
                interceptors.add(interceptor);
                interceptors.add(a8.c_2.a);
                // Logging is attached only when this flag is true.
                if (((Boolean) O7.a_2.e.getValue()).booleanValue()) {
                    w4.c_2.a_2 loggingBuilder = new w4.c_2.a_2();
                    w4.c_2.a_2.e = "MusicHttp";
                    loggingBuilder.d = w4.b_2.BASIC;
                    loggingBuilder.c = 5;
                    interceptors.add(new w4.c_2(loggingBuilder));
                }
                return new v_2(clientBuilder);
            case 3:
                F_2.b_2 retrofitBuilder = new F_2.b_2();
                retrofitBuilder.b(m7.a_2.b.d());
                Gson gson = a8.b_2.c();
                // A null Gson fails here with a named message rather than later inside the
                // converter.
                if (gson == null) {
                    throw new NullPointerException("gson == null");
                }
                retrofitBuilder.a(new V7.a_2(gson));
                v_2 client = (v_2) Z6.c_2.a.getValue();
                Objects.requireNonNull(client, "client == null");
                retrofitBuilder.b = client;
                // Cases 3 and 4 differ only in the interface created; both reuse the shared client
                // held by Z6.c_2.a.
                return (b7.b_2) retrofitBuilder.c().b(b7.b_2.class);
            case 4:
                F_2.b_2 retrofitBuilder2 = new F_2.b_2();
                retrofitBuilder2.b(m7.a_2.b.d());
                Gson gson2 = a8.b_2.c();
                if (gson2 == null) {
                    throw new NullPointerException("gson == null");
                }
                retrofitBuilder2.a(new V7.a_2(gson2));
                v_2 client2 = (v_2) Z6.c_2.a.getValue();
                Objects.requireNonNull(client2, "client == null");
                retrofitBuilder2.b = client2;
                return (i6.a_2) retrofitBuilder2.c().b(i6.a_2.class);
            case 5:
                // Returns null when the method is missing or any reflection step throws; callers
                // must handle null.
                Method methodBeginTransactionWithListenerReadOnly = null;
                try {
                    Method sourceMethod = k2.c_2.o.getValue();
                    Class<?> returnType = sourceMethod != null ? sourceMethod.getReturnType() : null;
                    if (returnType != null) {
                        // Looks up beginTransaction(int, SQLiteTransactionListener, int,
                        // CancellationSignal) on the return type of another method.
                        methodBeginTransactionWithListenerReadOnly = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                    }
                } catch (Throwable unused) {
                }
                return methodBeginTransactionWithListenerReadOnly;
            case 6:
                int ignored = AlbumCoverView.I;
                return new Matrix();
            default:
                return new r7.a_2<>();
        }
    }
}
