// Stand-in for androidx.media3 BinarySearchSeeker.
package U0;

public class j_2 {
    public interface b_2 {
        long i(long timeUs);
    }
}
