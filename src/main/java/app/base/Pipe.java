package app.base;

import M5.p_2;

/**
 * The same V parameterizes Source and the last argument of p_2, tying their element types.
 */
public interface Pipe<D, E, V> extends Source<V>, p_2<D, E, V> {
  void drain();
}
