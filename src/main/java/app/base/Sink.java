package app.base;

import kotlin.jvm.functions.Function1;

/**
 * T and V are not passed on: Source is used raw and Function1 gets Object, Object.
 */
public interface Sink<T, V> extends Source, Function1<Object, Object> {
  void flush();
}
