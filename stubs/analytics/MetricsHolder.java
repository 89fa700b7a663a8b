// Stand-in for androidx.media3 MediaMetricsListener.
package analytics;

import android.media.metrics.PlaybackSession;

public final class MetricsHolder {
    public final PlaybackSession manager;

    public MetricsHolder(PlaybackSession manager) {
        this.manager = manager;
    }
}
