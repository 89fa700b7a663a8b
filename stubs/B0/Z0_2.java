// Stand-in for androidx.glance.appwidget.SizeMode.
package B0;

public interface Z0_2 {
}
