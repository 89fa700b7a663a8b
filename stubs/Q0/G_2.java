// Stand-in for androidx.media3 Timeline.
package Q0;

public final class G_2 {
    public static final G_2 EMPTY = new G_2();
}
