// Stand-in for androidx.glance.appwidget.LayoutType.
package B0;

public enum p0_2 {
    Row, Column, Box
}
