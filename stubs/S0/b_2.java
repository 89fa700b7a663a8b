// Stand-in for androidx.media3 CueGroup.
package S0;

public final class b_2 {
    public static final b_2 EMPTY = new b_2();
}
