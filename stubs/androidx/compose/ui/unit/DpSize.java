// Stand-in for androidx.compose.ui.unit.DpSize, boxed (the packed width and height).
package androidx.compose.ui.unit;

public final class DpSize {
    public final long packedValue;

    public DpSize(long packedValue) {
        this.packedValue = packedValue;
    }
}
