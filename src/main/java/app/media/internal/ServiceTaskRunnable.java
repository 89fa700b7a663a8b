/*
 * Runnable that chooses its job by kind and carries a target and one argument into a small task.
 * The tasks include completing a tracker, passing cancellation between futures, handling a media
 * button intent, and relaying release, DRM and metrics events to listeners. Each kind casts the
 * target and argument to fixed types, so the creator must pair them with the right kind.
 */
package app.media.internal;

import androidx.media3.exoplayer.MediaSourceList;
import analytics.MetricsHolder;
import audio.AudioEventListener;
import audio.AudioOutput;
import compat.SessionCommands;
import drm.DrmEventListener;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import session.MediaControllerFuture;
import androidx.media3.session.MediaController;
import session.SessionHandler;
import session.SessionContext;
import source.MediaSource;
import video.VideoEventListener;

import android.content.ComponentName;
import android.content.Intent;
import android.media.metrics.TrackChangeEvent;
import android.os.Bundle;
import android.util.Pair;

import java.io.File;
import java.util.concurrent.Future;

import me.wcy.lrcview.LrcView;

public final class ServiceTaskRunnable implements Runnable {
  public final int kind;
  public final Object argument;
  public final Object target;

  public ServiceTaskRunnable(Object target, int kind, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        CompletionTracker completionTracker = (CompletionTracker) this.target;
        // Unlike the countdown in SessionTaskRunnable, nothing is decremented here; the tracker is
        // completed with the argument only if its counter is already zero.
        if (completionTracker.completed == 0) {
          completionTracker.complete(this.argument);
        }
        return;
      }
      case 1: {
        AbstractFuture abstractFuture = (SettableFuture) this.target;
        Future listenableFuture = (ListenableFuture) this.argument;
        // Cancellation flows one way, from the first future to the second, and cancel(false) does
        // not interrupt work that is already running.
        if (abstractFuture.isCancelled()) {
          listenableFuture.cancel(false);
        }
        return;
      }
      case 2: {
        AbstractFuture controllerFuture = (MediaControllerFuture) this.target;
        MediaController mediaController = (MediaController) this.argument;
        // If the future was cancelled before its controller arrives, that controller is released
        // here.
        if (controllerFuture.isCancelled()) {
          mediaController.release();
        }
        return;
      }
      case 3: {
        // Reads the handler's result and completes the future with it on the current thread.
        Boolean result = ((SessionHandler) this.target).getResult();
        ((SettableFuture) this.argument).set(result);
        return;
      }
      case 4: {
        SessionHandler sessionImpl = (SessionHandler) this.target;
        SessionContext.ControllerEntry controllerInfo = sessionImpl.getControllerInfo();
        Intent intent = (Intent) this.argument;
        // With no current controller, a fallback entry is built from the package of the intent's
        // component, or from a fixed session service name when the intent has no component.
        if (controllerInfo == null) {
          ComponentName component = intent.getComponent();
          String str = component != null ? component.getPackageName()
              : "androidx.media3.session.MediaSessionService";
          controllerInfo = new SessionContext.ControllerEntry(new SessionCommands.Builder(str, -1, -1), 1008000300, 7, false, null, Bundle.EMPTY);
        }
        // An intent that the handler does not accept is only logged.
        if (!sessionImpl.handleMediaButton(controllerInfo, intent)) {
          LogUtil.w("MSessionService", "Ignored unrecognized media button intent.");
        }
        return;
      }
      case 5: {
        // The pair carries the window index and period id for the keys-removed event.
        DrmEventListener listener = ((MediaSourceList.ForwardingEventListener) this.target).this$0.eventListener;
        Pair pair = (Pair) this.argument;
        listener.onDrmKeysRemoved((Integer) pair.first, (MediaSource.PeriodId) pair.second);
        return;
      }
      case 6: {
        // Forwards the event to the metrics manager held by the target.
        TrackChangeEvent trackChangeEvent = (TrackChangeEvent) this.argument;
        ((MetricsHolder) this.target).manager.reportTrackChangeEvent(trackChangeEvent);
        return;
      }
      case 7: {
        AudioEventListener.EventDispatcher dispatcher = (AudioEventListener.EventDispatcher) this.target;
        dispatcher.listener.onAudioDecoderReleased((String) this.argument);
        return;
      }
      case 8: {
        AudioEventListener.EventDispatcher dispatcher = (AudioEventListener.EventDispatcher) this.target;
        dispatcher.listener.onAudioTrackReleased((AudioOutput.TrackConfig) this.argument);
        return;
      }
      case 9:
        // Passes the view and the file to LrcView.b.
        LrcView.b((LrcView) this.target, (File) this.argument);
        return;
      // Every kind not matched above, including negative values, takes this branch and reports a
      // video decoder release, using the argument as the decoder name.
      default: {
        VideoEventListener.EventDispatcher dispatcher = (VideoEventListener.EventDispatcher) this.target;
        dispatcher.listener.onVideoDecoderReleased((String) this.argument);
        return;
      }
    }
  }
}
