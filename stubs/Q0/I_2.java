// Stand-in for androidx.media3 TrackSelectionOverride (a the group, b the track indices; c, d its Bundle keys).
package Q0;

import java.util.List;

public final class I_2 {
    public static final String c = "0";
    public static final String d = "1";
    public final H_2 a;
    public final List<Integer> b;

    public I_2(H_2 group, List<Integer> trackIndices) {
        this.a = group;
        this.b = trackIndices;
    }
}
