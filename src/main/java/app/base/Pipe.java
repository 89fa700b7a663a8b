package app.base;

import kotlin.jvm.functions.Function2;

/**
 * The same V parameterizes Source and the result of Function2, tying their element types.
 */
public interface Pipe<D, E, V> extends Source<V>, Function2<D, E, V> {
  void drain();
}
