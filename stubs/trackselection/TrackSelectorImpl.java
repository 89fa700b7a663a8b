// Stand-in for androidx.media3 DefaultTrackSelector.
package trackselection;

public class TrackSelectorImpl implements androidx.media3.exoplayer.o_2.a_2 {
    public int capabilityChanges;

    public void onRendererCapabilitiesChanged() {
        capabilityChanges++;
    }
}
