// Stand-in for androidx.media3 FlacStreamMetadata (sample rate e, total samples j).
package l1;

public class u_2 {
    public int e;
    public long j;
}
