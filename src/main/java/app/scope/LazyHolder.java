/*
 * Caches a provider's first result using double-checked locking on volatile fields. The UNSET
 * sentinel marks a value not yet computed, so a null result is cached too.
 */
package app.scope;

/** Wraps a provider so that its value is computed at most once and then cached. */
public final class LazyHolder<T> implements ScopedProvider<T> {
  /**
   * Providers that are already lazy are returned as is, so wrapping twice adds no extra layer.
   */
  public static <T> ScopedProvider<T> wrap(ScopedProvider<T> provider) {
    if (provider instanceof LazyHolder) {
      return provider;
    }
    LazyHolder<T> holder = new LazyHolder<>();
    holder.value = UNSET;
    holder.delegate = provider;
    return holder;
  }

  public static final Object UNSET = new Object();

  public volatile ScopedProvider<T> delegate;
  public volatile Object value;

  @Override
  public final T get() {
    Object result = value;
    if (result == UNSET) {
      synchronized (this) {
        result = value;
        if (result == UNSET) {
          result = delegate.get();
          // delegate.get can re-enter get on the same thread, because the lock is reentrant. If
          // that inner call stored a different object, the cycle is reported instead of the stored
          // value being silently replaced.
          Object currentValue = value;
          if (currentValue != UNSET && currentValue != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentValue
                    + " & "
                    + result
                    + ". This is likely due to a "
                    + "circular dependency.");
          }
          value = result;
          // Dropping the delegate lets it be collected once the value is cached.
          delegate = null;
        }
      }
    }
    return (T) result;
  }
}
