// Stand-in for a Glance modifier element that WidgetNodeFold looks for.
package H0;

public interface v_2 extends androidx.glance.GlanceModifier.Element {
}
