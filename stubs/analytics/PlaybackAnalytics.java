// Stand-in for androidx.media3 AnalyticsListener.
package analytics;

import source.LoadData;

public interface PlaybackAnalytics {
    default void onLoadError(LoadData loadData) {
    }

    default void onVideoSizeChanged(Q0.O_2 videoSize) {
    }

    final class EventMoment {
    }
}
