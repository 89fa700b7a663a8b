// Stand-in for androidx.glance.appwidget.BoxChildSelector.
package B0;

public final class q_2 {
}
