// Stand-in for androidx.glance.Emittable (copy and the modifier).
package androidx.glance;

public interface Emittable {
    Emittable copy();

    GlanceModifier getModifier();

    void setModifier(GlanceModifier modifier);
}
