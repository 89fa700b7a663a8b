// Stand-in for Glance's EmittableRow or EmittableColumn (which one is not known): its modifier and its two alignments.
package app.layout;

public final class EmittableRowOrColumn {
    public androidx.glance.GlanceModifier modifier = androidx.glance.GlanceModifier.Companion;
    public int horizontalAlignment;
    public int verticalAlignment;
}
