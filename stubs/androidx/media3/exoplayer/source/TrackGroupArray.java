// Stand-in for androidx.media3.exoplayer.source.TrackGroupArray (its groups and their Bundle key).
package androidx.media3.exoplayer.source;

import com.google.common.collect.ImmutableList;

public final class TrackGroupArray {
    public static final String FIELD_TRACK_GROUPS = "0";
    public final ImmutableList trackGroups;

    public TrackGroupArray(ImmutableList trackGroups) {
        this.trackGroups = trackGroups;
    }
}
