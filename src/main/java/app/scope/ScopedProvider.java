package app.scope;

import w5.a_2;

/**
 * Type accepted and returned by LazyHolder.wrap; it declares no members of its own.
 */
public interface ScopedProvider<T> extends a_2<T> {}
