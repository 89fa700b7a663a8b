// Stand-in for an androidx.media3 value with three ints (m, n, o) and their Bundle keys (p, q, r).
package Q0;

public final class E_2 {
    public static final String p = "0";
    public static final String q = "1";
    public static final String r = "2";
    public int m;
    public int n;
    public int o;
}
