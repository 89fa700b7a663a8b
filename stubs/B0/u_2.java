// Stand-in for androidx.glance.appwidget.ContainerInfo (a the layout id).
package B0;

public final class u_2 {
    public final int a;

    public u_2(int layoutId) {
        this.a = layoutId;
    }
}
