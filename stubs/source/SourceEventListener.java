// Stand-in for androidx.media3 MediaSourceEventListener (onLoadEvent: a load event such as a downstream format change).
package source;

public interface SourceEventListener {
    default void onLoadEvent(int windowIndex, MediaSource.PeriodId periodId, LoadData loadData) {
    }
}
