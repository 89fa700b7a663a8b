/*
 * Implements Kotlin's Lazy for a binding class given only as a KClass. The first getValue resolves
 * the inflate method by reflection and caches the binding it returns. After that, getValue returns
 * the cached object, isInitialized reports true, and the provider is not called again.
 */
package delegate;

import android.view.LayoutInflater;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Lazily inflates a view binding through its static inflate(LayoutInflater), with the inflater from the provider.
 */
public final class ViewBindingLazy<T> implements Lazy<T> {
    private final KClass<T> bindingClass;
    private final Function0<LayoutInflater> inflaterProvider;
    private T value;

    public ViewBindingLazy(KClass<T> bindingClass, Function0<LayoutInflater> inflaterProvider) {
        this.bindingClass = bindingClass;
        this.inflaterProvider = inflaterProvider;
    }

    @Override
    public T getValue() {
        if (value == null) {
            Class<T> type = JvmClassMappingKt.getJavaClass(bindingClass);
            try {
                Method inflate = type.getMethod("inflate", LayoutInflater.class);
                // The receiver is null because inflate is static. The cast checks that the result
                // really is the binding type.
                value = type.cast(inflate.invoke(null, inflaterProvider.invoke()));
            } catch (NoSuchMethodException | IllegalAccessException e) {
                throw new IllegalStateException("Cannot inflate " + type.getName(), e);
            } catch (InvocationTargetException e) {
                // Exceptions thrown inside inflate arrive wrapped. Runtime exceptions are rethrown
                // unchanged so callers see the real error; checked exceptions and errors are
                // wrapped in IllegalStateException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException(cause);
            }
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != null;
    }
}
