// Stand-in for androidx.media3 MediaLoadData.
package e1;

public final class r_2 {
}
