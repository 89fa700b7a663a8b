// Stand-in for a Glance text modifier element.
package app.layout;

public interface TextModifier extends z0.q_2.b_2 {
}
