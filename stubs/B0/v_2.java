// Stand-in for androidx.glance.appwidget.ContainerSelector.
package B0;

public final class v_2 {
}
