// Stand-in for androidx.media3 DefaultTrackSelector.
package trackselection;

import androidx.media3.exoplayer.RendererCapabilities;

public class TrackSelectorImpl implements RendererCapabilities.Listener {
    public int capabilityChanges;

    /**
     * Only counts calls; media3 invalidates its track selections instead.
     */
    public void onRendererCapabilitiesChanged() {
        capabilityChanges++;
    }
}
