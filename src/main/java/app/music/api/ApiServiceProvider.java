package app.music.api;

import M7.F_2;

import U5.l_2;
import U5.p_2;

import android.graphics.Matrix;

import com.google.gson.Gson;

import http.HttpClientHolder;

import json.GsonProvider;

import me.wcy.music.widget.AlbumCoverView;

import settings.ServerSettings;

import w7.v_2;

// Supplier with two cases: 0 builds the NeteaseApi retrofit service, any other kind supplies a Matrix for AlbumCoverView.
public final class ApiServiceProvider implements M5.a_2 {
    public final int kind;

    public ApiServiceProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Nothing is cached here; NeteaseApi.Companion keeps the case 0 result in apiLazy.
     */
    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                String baseUrl = G.a_2.i(p_2.u0(l_2.X(ServerSettings.serverUrl.get(), "/netease-api/", "/"), '/'), "/");
                F_2.b_2 builder = new F_2.b_2();
                builder.b(baseUrl);
                Gson gson = GsonProvider.getGson();
                // Explicit null checks stop construction with a message naming which dependency
                // was missing.
                if (gson == null) {
                    throw new NullPointerException("gson == null");
                }
                builder.a(new V7.a_2(gson));
                // The HTTP client comes from the shared HttpClientHolder.lazyClient, so the API
                // uses that client's configuration.
                v_2 client = (v_2) HttpClientHolder.lazyClient.getValue();
                if (client == null) {
                    throw new NullPointerException("client == null");
                }
                builder.b = client;
                return builder.c().b(NeteaseApi.class);
            default:
                int state = AlbumCoverView.DEFAULT_STATE;
                return new Matrix();
        }
    }
}
