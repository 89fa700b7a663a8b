// Stand-in for androidx.media3 AnalyticsCollector.
package analytics;

import drm.DrmEventListener;

public interface AnalyticsCollector extends DrmEventListener {
}
