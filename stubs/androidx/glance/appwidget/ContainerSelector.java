// Stand-in for androidx.glance.appwidget.ContainerSelector.
package androidx.glance.appwidget;

public final class ContainerSelector {
}
