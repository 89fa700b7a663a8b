// Stand-in for androidx.media3 Tracks (a_2 = Tracks.Group).
package Q0;

public final class K_2 {
    public static final K_2 EMPTY = new K_2();

    public static final class a_2 {
        public static final String f = "0";
        public static final String g = "1";
        public static final String h = "3";
        public static final String i = "4";
        public final int a;
        public final H_2 b;
        public final boolean c;
        public final int[] d;
        public final boolean[] e;

        public a_2(H_2 group, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
            this.a = group.a;
            this.b = group;
            this.c = adaptiveSupported;
            this.d = trackSupport;
            this.e = trackSelected;
        }
    }
}
