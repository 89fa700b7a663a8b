/*
 * Runnable whose kind field selects one of two jobs held in three untyped fields. Kind 0 runs a
 * task and then completes a SettableFuture, and every other kind loads emoji metadata on a given
 * executor. The creator must store objects of the matching types in the fields, or the casts in
 * run fail.
 */
package app.media.internal;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ThreadPoolExecutor;

public final class DeferredTaskRunnable implements Runnable {
  public final int kind;
  public final Object result;
  public final Object task;
  public final Object value;

  public DeferredTaskRunnable(Object result, Object task, Object value, int kind) {
    this.kind = kind;
    this.result = result;
    this.task = task;
    this.value = value;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        SettableFuture future = (SettableFuture) this.result;
        Runnable runnable = (Runnable) this.task;
        Object resultValue = this.value;
        try {
          // If the future was cancelled before this runs, the task is skipped entirely; any
          // throwable from the task becomes the future's exception.
          if (!future.isCancelled()) {
            runnable.run();
            future.set(resultValue);
          }
        } catch (Throwable th) {
          future.setException(th);
        }
        return;
      }
      default: {
        EmojiCompatInitializer.BackgroundDefaultLoader loader = (EmojiCompatInitializer.BackgroundDefaultLoader) this.result;
        EmojiCompat.MetadataRepoLoaderCallback callback = (EmojiCompat.MetadataRepoLoaderCallback) this.task;
        ThreadPoolExecutor executor = (ThreadPoolExecutor) this.value;
        // Null check on the loader before its context is read.
        loader.getClass();
        try {
          EmojiCompat.Config config = DefaultEmojiCompatConfig.create(loader.mContext);
          if (config == null) {
            throw new RuntimeException("EmojiCompat font provider not available on this device.");
          }
          FontRequestEmojiCompatConfig.FontRequestMetadataLoader metadataLoader =
              (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) config.mMetadataLoader;
          // The executor is replaced while holding the metadata loader's own lock, which other
          // code can synchronize on.
          synchronized (metadataLoader.mLock) {
            metadataLoader.mExecutor = executor;
          }
          config.mMetadataLoader.load(new androidx.emoji2.text.g_2(callback, executor));
        } catch (Throwable th) {
          // On any failure, including a device with no font provider, the callback is notified and
          // the executor is shut down.
          callback.onFailed(th);
          executor.shutdown();
        }
        return;
      }
    }
  }
}
