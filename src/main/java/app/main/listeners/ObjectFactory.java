package app.main.listeners;

import M7.F_2;

import android.graphics.Matrix;
import android.graphics.Point;

import com.google.gson.Gson;

import java.util.Objects;

import me.wcy.music.widget.AlbumCoverView;

import w7.v_2;

/**
 * kind chooses what b() builds; every call creates a new instance.
 */
public final class ObjectFactory implements M5.a_2 {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return new V6.d_2();
            case 1:
                return new r7.a_2<>();
            case 2:
                int ignoredPoint = AlbumCoverView.I;
                return new Point();
            case 3:
                int ignoredMatrix = AlbumCoverView.I;
                return new Matrix();
            // Any kind other than 0 to 3 builds the u6.b_2 service, using the same shared client
            // as the other service factories.
            default:
                F_2.b_2 retrofitBuilder = new F_2.b_2();
                retrofitBuilder.b(m7.a_2.b.d());
                Gson gson = a8.b_2.c();
                if (gson == null) {
                    throw new NullPointerException("gson == null");
                }
                retrofitBuilder.a(new V7.a_2(gson));
                v_2 client = (v_2) Z6.c_2.a.getValue();
                Objects.requireNonNull(client, "client == null");
                retrofitBuilder.b = client;
                return (u6.b_2) retrofitBuilder.c().b(u6.b_2.class);
        }
    }
}
