// Stand-in for androidx.glance.appwidget.ContainerInfo (the id of a generated container layout).
package androidx.glance.appwidget;

public final class ContainerInfo {
    public final int layoutId;

    public ContainerInfo(int layoutId) {
        this.layoutId = layoutId;
    }
}
