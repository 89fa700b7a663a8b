// Stand-in for androidx.media3 CuesWithTiming (b its start time).
package I1;

public final class c_2 {
    public final long b;

    public c_2(long startTimeUs) {
        this.b = startTimeUs;
    }
}
