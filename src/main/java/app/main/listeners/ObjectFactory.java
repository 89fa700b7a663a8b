/*
 * Builds an object on each invoke() according to the kind given at construction: the Mine tab
 * fragment, an r7.a_2, a Point, a Matrix, or for any other kind a Retrofit MusicApi service.
 */
package app.main.listeners;

import retrofit2.Retrofit;

import android.graphics.Matrix;
import android.graphics.Point;

import com.google.gson.Gson;

import java.util.Objects;

import okhttp3.OkHttpClient;

import http.HttpClientHolder;
import json.GsonProvider;
import settings.ServerSettings;

/**
 * kind chooses what invoke() builds; every call creates a new instance.
 */
public final class ObjectFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // MainTab.MineTab uses kind 0 as its fragment factory.
                return new app.hilt.MineFragment();
            case 1:
                return new r7.a_2<>();
            case 2:
                return new Point();
            case 3:
                return new Matrix();
            // Any kind other than 0 to 3 builds the MusicApi service, using the same shared client
            // as the other service factories.
            default:
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                // The base URL is read on every call, so services built after a server URL change
                // use the new address.
                retrofitBuilder.baseUrl(ServerSettings.serverUrl.get());
                Gson gson = GsonProvider.getGson();
                // A null Gson, or a null shared client below, stops the build with
                // NullPointerException before Retrofit is created.
                if (gson == null) {
                    throw new NullPointerException("gson == null");
                }
                retrofitBuilder.addConverterFactory(new app.retrofit.GsonConverterFactory(gson));
                OkHttpClient client = (OkHttpClient) HttpClientHolder.lazyClient.getValue();
                Objects.requireNonNull(client, "client == null");
                retrofitBuilder.client(client);
                return retrofitBuilder.build().create(music.api.MusicApi.class);
        }
    }
}
