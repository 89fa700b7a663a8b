// Stand-in for androidx.media3 Timeline.
package Q0;

public final class G_2 {
}
