// Stand-in for Glance EmittableRow/EmittableColumn: its modifier (d) and two alignments (e, f).
package app.layout;

public final class r_2 {
    public androidx.glance.GlanceModifier d = androidx.glance.GlanceModifier.Companion;
    public int e;
    public int f;
}
