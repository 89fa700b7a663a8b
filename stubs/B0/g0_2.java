// Stand-in for androidx.glance.appwidget.InsertedViewInfo.
package B0;

public final class g0_2 {
}
