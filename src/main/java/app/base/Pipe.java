package app.base;

import kotlin.jvm.functions.Function2;

/**
 * The same V parameterizes Source and the last argument of p_2, tying their element types.
 */
public interface Pipe<D, E, V> extends Source<V>, Function2<D, E, V> {
  void drain();
}
