// Stand-in for androidx.glance.appwidget.EmittableSizeBox (d the size, e the size mode).
package B0;

public final class G_2 {
    public long d;
    public Z0_2 e;
}
