// Stand-in for com.bumptech.glide.request.RequestOptions.
package com.bumptech.glide.request;

public final class RequestOptions {
    public final Class<?> decodeClass;

    private RequestOptions(Class<?> decodeClass) {
        this.decodeClass = decodeClass;
    }

    public static RequestOptions decodeTypeOf(Class<?> resourceClass) {
        return new RequestOptions(resourceClass);
    }
}
