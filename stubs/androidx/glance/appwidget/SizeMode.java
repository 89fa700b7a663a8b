// Stand-in for androidx.glance.appwidget.SizeMode.
package androidx.glance.appwidget;

public interface SizeMode {
}
