// Stand-in for androidx.glance.appwidget.EmittableSizeBox (its size and size mode).
package androidx.glance.appwidget;

public final class EmittableSizeBox {
    public long size;
    public SizeMode sizeMode;
}
