// Stand-in for androidx.compose.ui.unit.DpSize, boxed (a the packed size).
package F;

public final class b_2 {
    public final long a;

    public b_2(long packed) {
        this.a = packed;
    }
}
