// Stand-in for androidx.media3 Format.
package Q0;

public final class n_2 {
    public String o;
}
