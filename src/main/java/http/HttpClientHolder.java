/*
 * Holds the shared client as a Kotlin Lazy. deferred turns a Lazy service into an object of its
 * interface type through a dynamic proxy. The service itself need not exist until one of its
 * methods is called.
 */
package http;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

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

    /** A service whose calls go to the one instance the lazy builds on first call (a failed build is retried). */
    public static <T> T deferred(Class<T> type, Lazy<?> service) {
        // Proxy only works with interfaces, so type must be an interface. Every call, including
        // toString, equals and hashCode, is forwarded to the built service.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            try {
                return method.invoke(service.getValue(), args);
            } catch (InvocationTargetException e) {
                // Unwrapping lets callers catch the service's own exceptions instead of the
                // reflection wrapper.
                throw e.getCause();
            }
        }));
    }
}
