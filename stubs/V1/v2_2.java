// Stand-in for androidx.media3 session PlayerInfo.
package V1;

public final class v2_2 {
    /** deviceMuted. */
    public boolean s;
    public Q0.G_2 j;
    public int k;
    public Q0.u_2 z;

    public static final class a_2 {
        public static final a_2 c = new a_2(false, false);

        public final boolean a;
        public final boolean b;

        public a_2(boolean isTimelineExcluded, boolean areCurrentTracksExcluded) {
            this.a = isTimelineExcluded;
            this.b = areCurrentTracksExcluded;
        }
    }
}
