/*
 * Marker subtype of javax.inject.Provider that adds no methods; LazyHolder accepts and returns it.
 */
package app.scope;

import javax.inject.Provider;

public interface ScopedProvider<T> extends Provider<T> {}
