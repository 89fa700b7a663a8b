// Stand-in for androidx.glance.appwidget.LayoutInfo (a the layout id).
package B0;

public final class j0_2 {
    public final int a;

    public j0_2(int layoutId) {
        this.a = layoutId;
    }
}
