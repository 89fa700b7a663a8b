/*
 * Thread factory that names each thread with the string given at construction, so all threads from
 * one instance share the same name.
 */
package app.media.internal;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
  public final String threadName;

  public NamedThreadFactory(String threadName) {
    this.threadName = threadName;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    return new Thread(runnable, this.threadName);
  }
}
