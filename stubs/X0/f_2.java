// Stand-in for an androidx.media3 exoplayer class the merged listeners take.
package X0;

public final class f_2 {
}
