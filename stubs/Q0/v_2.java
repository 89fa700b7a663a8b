// Stand-in for androidx.media3 Metadata.
package Q0;

public final class v_2 {
}
