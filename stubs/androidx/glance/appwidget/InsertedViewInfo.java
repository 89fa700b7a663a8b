// Stand-in for androidx.glance.appwidget.InsertedViewInfo.
package androidx.glance.appwidget;

public final class InsertedViewInfo {
}
