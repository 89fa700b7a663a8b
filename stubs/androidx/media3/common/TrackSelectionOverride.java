// Stand-in for androidx.media3.common.TrackSelectionOverride (the group, the track indices, and their Bundle keys).
package androidx.media3.common;

import java.util.List;

public final class TrackSelectionOverride {
    public static final String FIELD_TRACK_GROUP = "0";
    public static final String FIELD_TRACKS = "1";
    public final TrackGroup mediaTrackGroup;
    public final List<Integer> trackIndices;

    public TrackSelectionOverride(TrackGroup mediaTrackGroup, List<Integer> trackIndices) {
        // No range check, unlike media3, which throws IndexOutOfBoundsException for indices
        // outside the group.
        this.mediaTrackGroup = mediaTrackGroup;
        this.trackIndices = trackIndices;
    }
}
