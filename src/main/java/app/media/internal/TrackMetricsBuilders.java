/*
 * Static helpers that create a track change event builder and set single fields on playback
 * metrics and track change builders. Each passes the caller's value straight through, except the
 * default track state helper, which takes no value.
 */
package app.media.internal;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class TrackMetricsBuilders {
  /**
   * The type is passed to the builder's constructor unchanged.
   */
  public static TrackChangeEvent.Builder createTrackChangeEventBuilder(int type) {
    return new TrackChangeEvent.Builder(type);
  }

  public static void applyStreamType(PlaybackMetrics.Builder builder, int type) {
    builder.setStreamType(type);
  }

  /**
   * The duration is in milliseconds, which is the unit the platform setter expects.
   */
  public static void applyNetworkTransferDuration(PlaybackMetrics.Builder builder, long durationMs) {
    builder.setNetworkTransferDurationMillis(durationMs);
  }

  public static void applyDefaultTrackState(TrackChangeEvent.Builder builder) {
    // Always passes TRACK_STATE_OFF and takes no caller value.
    builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
  }

  public static void applyBitrate(TrackChangeEvent.Builder builder, int bitrate) {
    builder.setBitrate(bitrate);
  }

  public static void applyAudioSampleRate(TrackChangeEvent.Builder builder, int sampleRate) {
    builder.setAudioSampleRate(sampleRate);
  }
}
