// Stand-in for androidx.media3.exoplayer.analytics.AnalyticsListener (EventTime).
package androidx.media3.exoplayer.analytics;

public interface AnalyticsListener {
    final class EventTime {
    }
}
