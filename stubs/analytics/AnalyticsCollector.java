// Stand-in for androidx.media3 AnalyticsCollector.
package analytics;

import drm.DrmEventListener;
import source.SourceEventListener;

public interface AnalyticsCollector extends DrmEventListener, SourceEventListener {
}
