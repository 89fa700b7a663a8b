/*
 * Thin static wrappers that each pass one value to a platform builder: marking a job as expedited,
 * setting the number of video frames played, or setting a track's codec name.
 */
package app.media.internal;

import android.app.job.JobInfo;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class ApiBuilders {
  public static void applyExpedited(JobInfo.Builder builder) {
    builder.setExpedited(true);
  }

  public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int frames) {
    builder.setVideoFramesPlayed(frames);
  }

  public static void applyCodecName(TrackChangeEvent.Builder builder, String name) {
    builder.setCodecName(name);
  }
}
