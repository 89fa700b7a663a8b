// Stand-in for androidx.media3 TrackSelectionOverride (a the group, b the track indices; c, d its Bundle keys).
package Q0;

import androidx.media3.common.TrackGroup;
import java.util.List;

public final class I_2 {
    public static final String c = "0";
    public static final String d = "1";
    public final TrackGroup a;
    public final List<Integer> b;

    public I_2(TrackGroup group, List<Integer> trackIndices) {
        this.a = group;
        this.b = trackIndices;
    }
}
