// Stand-in for androidx.media3 TrackGroup.
package androidx.media3.common;

import android.os.Bundle;

public final class TrackGroup {
    public final int length;
    public final int type;

    public TrackGroup(int length, int type) {
        this.length = length;
        this.type = type;
    }

    public Bundle toBundle() {
        // Uses its own length and type keys; media3 bundles the formats and id, so the two bundles
        // don't interchange.
        Bundle bundle = new Bundle();
        bundle.putInt("length", length);
        bundle.putInt("type", type);
        return bundle;
    }

    public static TrackGroup fromBundle(Bundle bundle) {
        return new TrackGroup(bundle.getInt("length"), bundle.getInt("type"));
    }
}
