/*
 * Produces a value of type T on each call to get.
 */
package util.function;

public interface Supplier<T> {
    T get();
}
