// Stand-in for androidx.media3 PositionHolder.
package l1;

public class B_2 {
    public long a;
}
