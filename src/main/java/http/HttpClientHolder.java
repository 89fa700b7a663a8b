package http;

import app.main.listeners.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The one OkHttpClient every API service shares, built on first use by ServiceFactory(2).
 */
public final class HttpClientHolder {
    public static final Lazy lazyClient = LazyKt.lazy(new ServiceFactory(2));

    private HttpClientHolder() {
    }
}
