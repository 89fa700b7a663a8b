// Stand-in for androidx.media3 AnalyticsListener.
package analytics;

import source.LoadData;

public interface PlaybackAnalytics {
    default void onLoadError(LoadData loadData) {
    }

    final class EventMoment {
    }
}
