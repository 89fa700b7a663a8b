// Stand-in for a Glance modifier element of a given type.
package app.layout;

public interface TypedModifier extends androidx.glance.GlanceModifier.Element {
}
