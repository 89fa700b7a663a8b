// Stand-in for androidx.media3 AnalyticsListener.
package analytics;

import androidx.media3.common.VideoSize;
import source.LoadData;

public interface PlaybackAnalytics {
    default void onLoadError(LoadData loadData) {
    }

    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    final class EventMoment {
    }
}
