// Stand-in for androidx.media3 DrmSessionEventListener.
package drm;

import source.MediaSource;

public interface DrmEventListener {
    default void onDrmKeysRemoved(int windowIndex, MediaSource.PeriodId periodId) {
    }

    default void onDrmKeysLoaded(int windowIndex, MediaSource.PeriodId periodId) {
    }

    default void onDrmSessionReleased(int windowIndex, MediaSource.PeriodId periodId) {
    }

    /** The window and period its events are for. */
    final class EventDispatcher {
        /**
         * Keeps no listeners, unlike media3's dispatcher, which passes each event on to them.
         */
        public final int windowIndex;
        public final MediaSource.PeriodId periodId;

        public EventDispatcher(int windowIndex, MediaSource.PeriodId periodId) {
            this.windowIndex = windowIndex;
            this.periodId = periodId;
        }
    }
}
