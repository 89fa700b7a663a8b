// Stand-in for androidx.glance.appwidget.LayoutInfo (the id of a generated layout).
package androidx.glance.appwidget;

public final class LayoutInfo {
    public final int layoutId;

    public LayoutInfo(int layoutId) {
        this.layoutId = layoutId;
    }
}
