/*
 * Supplies, on each invoke, either a Retrofit implementation of NeteaseApi or a fresh Matrix,
 * chosen by kind. NeteaseApi.Companion wraps kind 0 in a lazy, so that service is built once.
 */
package app.music.api;

import retrofit2.Retrofit;

import kotlin.text.StringsKt;

import android.graphics.Matrix;

import com.google.gson.Gson;

import http.HttpClientHolder;

import json.GsonProvider;

import settings.ServerSettings;

import okhttp3.OkHttpClient;

// Supplier with two cases: 0 builds the NeteaseApi retrofit service, any other kind supplies a Matrix for AlbumCoverView.
public final class ApiServiceProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public ApiServiceProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Any "/netease-api/" becomes "/", trailing slashes are dropped, and one "/" is
                // appended, because Retrofit requires a base URL that ends in "/";
                // "x/netease-api/" becomes "x/".
                String baseUrl = StringsKt.trimEnd(StringsKt.replace(ServerSettings.serverUrl.get(), "/netease-api/", "/", false), '/').concat("/");
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(baseUrl);
                Gson gson = GsonProvider.getGson();
                // A missing Gson or HTTP client throws a NullPointerException that names the
                // missing piece.
                if (gson == null) {
                    throw new NullPointerException("gson == null");
                }
                builder.addConverterFactory(new app.retrofit.GsonConverterFactory(gson));
                OkHttpClient client = (OkHttpClient) HttpClientHolder.lazyClient.getValue();
                if (client == null) {
                    throw new NullPointerException("client == null");
                }
                builder.client(client);
                return builder.build().create(NeteaseApi.class);
            default:
                return new Matrix();
        }
    }
}
