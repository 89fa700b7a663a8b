// Stand-in for androidx.glance.appwidget.LayoutType.
package androidx.glance.appwidget;

public enum LayoutType {
    Row, Column, Box
}
