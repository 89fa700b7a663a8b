/*
 * Thread factory that gives every thread it creates the same fixed name for audio track release
 * work, without setting priority or daemon status.
 */
package app.media.internal;

import java.util.concurrent.ThreadFactory;

public final class AudioReleaseThreadFactory implements ThreadFactory {
  public final String threadName;

  public AudioReleaseThreadFactory() {
    this.threadName = "ExoPlayer:AudioTrackReleaseThread";
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    return new Thread(runnable, this.threadName);
  }
}
