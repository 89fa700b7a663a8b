// Stand-in for an androidx.media3 session class the merged listeners take.
package V1;

public final class B2_2 {
}
