package app.base;

import M5.l_2;

/**
 * T and V are not passed on: Source is used raw and l_2 gets Object, Object.
 */
public interface Sink<T, V> extends Source, l_2<Object, Object> {
  void flush();
}
