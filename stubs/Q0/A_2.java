// Stand-in for androidx.media3 PlaybackParameters.
package Q0;

public final class A_2 {
}
