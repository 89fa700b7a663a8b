// Stand-in for androidx.media3 session MediaSession.
package V1;

public class l1_2 {
    /** ControllerInfo. */
    public static final class d_2 {
    }
}
