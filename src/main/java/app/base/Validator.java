/*
 * Contract for a check that can describe itself and test any object.
 */
package app.base;

public interface Validator<T> {
  String describe();

  boolean accepts(Object item);
}
