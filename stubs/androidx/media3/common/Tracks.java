// Stand-in for androidx.media3 Tracks.
package androidx.media3.common;


public final class Tracks {
    public static final Tracks EMPTY = new Tracks();

    public static final class Group {
        public static final String FIELD_TRACK_GROUP = "0";
        public static final String FIELD_TRACK_SUPPORT = "1";
        public static final String FIELD_TRACK_SELECTED = "3";
        public static final String FIELD_ADAPTIVE_SUPPORTED = "4";
        public final int length;
        public final TrackGroup mediaTrackGroup;
        public final boolean adaptiveSupported;
        public final int[] trackSupport;
        public final boolean[] trackSelected;

        public Group(TrackGroup group, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
            // Unlike media3, no array-length checks here, and adaptiveSupported isn't cleared for
            // one-track groups.
            this.length = group.length;
            this.mediaTrackGroup = group;
            this.adaptiveSupported = adaptiveSupported;
            this.trackSupport = trackSupport;
            this.trackSelected = trackSelected;
        }
    }
}
