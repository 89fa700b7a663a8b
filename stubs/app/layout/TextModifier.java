// Stand-in for a Glance text modifier element.
package app.layout;

public interface TextModifier extends androidx.glance.GlanceModifier.Element {
}
