/*
 * Marker interface that narrows Stream to a source of V elements, adding no members.
 */
package app.base;

public interface Source<V> extends Stream<V> {
}
