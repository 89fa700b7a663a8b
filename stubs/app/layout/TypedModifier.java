// Stand-in for a Glance modifier element of a given type.
package app.layout;

public interface TypedModifier extends z0.q_2.b_2 {
}
