// Stand-in for androidx.media3 MediaSource (its MediaPeriodId).
package source;

public interface MediaSource {
    final class PeriodId {
    }
}
