package app.base;

/**
 * A typed member reference; Source narrows it to a property of type V.
 */
public interface Stream<V> {
}
