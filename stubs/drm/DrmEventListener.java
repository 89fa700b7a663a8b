// Stand-in for androidx.media3 DrmSessionEventListener.
package drm;

import source.MediaSource;

public interface DrmEventListener {
    default void onDrmKeysRemoved(int windowIndex, MediaSource.PeriodId periodId) {
    }
}
