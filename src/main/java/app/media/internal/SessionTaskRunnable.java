/*
 * Runnable that chooses its media session or playback job by kind. The jobs include counting down
 * a completion tracker, installing a player wrapper into a session, dispatching a session task and
 * publishing legacy session state. Others connect a notification controller, remove a controller,
 * relay DRM and metrics events, or run one task from a serial queue. The target and argument are
 * cast to fixed types for each kind, so the creator must match them, and kinds not listed fall
 * through to the queue branch.
 */
package app.media.internal;

import androidx.media3.session.SessionToken;
import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Timeline;
import androidx.media3.session.MediaController;
import androidx.media3.common.MediaMetadata;
import actions.PlayerAction;
import analytics.MetricsHolder;
import compat.ConnectionResult;
import datasource.DataSourceBitmapLoader;
import drm.DrmEventListener;
import executors.TaskQueue;
import kotlin.jvm.internal.Intrinsics;
import session.CacheBitmapLoader;
import session.ControllerReadyTask;
import session.MediaControllerFuture;
import session.MediaNotificationManager;
import session.NotificationState;
import session.SessionContext;
import session.SessionDispatcher;
import session.SessionHandler;
import session.SessionRunnable;
import source.MediaSource;
import session.SessionDispatcher.SessionTask;

import androidx.media3.session.MediaSessionLegacyStub;
import androidx.media3.session.PlayerInfo;
import androidx.media3.session.PlayerWrapper;

import android.media.metrics.PlaybackErrorEvent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Pair;

import java.util.HashMap;

public final class SessionTaskRunnable implements Runnable {
  public final int kind;
  public final Object argument;
  public final Object target;

  public SessionTaskRunnable(Object target, int kind, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        CompletionTracker completionTracker = (CompletionTracker) this.target;
        // Countdown: each run decrements the counter, and only the run that brings it to zero
        // completes the tracker. Starting from 2, the first run leaves 1 and the second completes
        // it. Later runs make the counter negative and never complete it again.
        int i = completionTracker.completed - 1;
        completionTracker.completed = i;
        if (i == 0) {
          completionTracker.complete(this.argument);
        }
        return;
      }
      case 1: {
        SessionHandler sessionImpl = (SessionHandler) this.target;
        MediaSessionLegacyStub legacyStub = sessionImpl.helper;
        PlayerWrapper playerWrapper = (PlayerWrapper) this.argument;
        // The wrapper is stored and its listener registered before the snapshot is built, so state
        // changes from this point on reach the session.
        sessionImpl.playerWrapper = playerWrapper;
        SessionHandler.Listener listener = new SessionHandler.Listener(sessionImpl, playerWrapper);
        playerWrapper.registerListener(listener);
        sessionImpl.listener = listener;
        try {
          // A RemoteException from the legacy notifier is logged, and setup continues.
          legacyStub.notifier.onPlayerChanged(0, playerWrapper);
        } catch (RemoteException e) {
          LogUtil.e("MediaSessionImpl", "Exception in using media1 API", e);
        }
        legacyStub.mediaSession.compat.session.setActive(true);
        // Builds the initial player info from the wrapper. Each command-gated field falls back to
        // an empty or default value when its command is unavailable, and volume falls back to 1.0.
        PlayerInfo snapshot = new PlayerInfo(playerWrapper.getPlayerError(), 0,
            playerWrapper.createSessionPositionInfo(), playerWrapper.createPositionInfo(),
            playerWrapper.createPositionInfo(), 0, playerWrapper.getPlaybackParameters(),
            playerWrapper.getRepeatMode(), playerWrapper.getShuffleModeEnabled(),
            playerWrapper.getVideoSize(), playerWrapper.getCurrentTimelineChecked(), 0,
            playerWrapper.isCommandAvailable(18) ? playerWrapper.getPlaylistMetadata() : MediaMetadata.EMPTY,
            playerWrapper.isCommandAvailable(22) ? playerWrapper.getVolume() : 1.0F,
            playerWrapper.isCommandAvailable(21) ? playerWrapper.getAudioAttributes() : AudioAttributes.DEFAULT,
            playerWrapper.isCommandAvailable(28) ? playerWrapper.getCurrentCues() : CueGroup.EMPTY,
            playerWrapper.getDeviceInfo(),
            playerWrapper.isCommandAvailable(23) ? playerWrapper.getDeviceVolume() : 0,
            playerWrapper.isDeviceMuted(), playerWrapper.getPlayWhenReady(), 1,
            playerWrapper.getPlaybackSuppressionReason(), playerWrapper.getPlaybackState(),
            playerWrapper.isPlaying(), playerWrapper.isLoading(),
            playerWrapper.getMediaMetadata(), playerWrapper.getSeekBackIncrement(),
            playerWrapper.getSeekForwardIncrement(), playerWrapper.getMaxSeekToPreviousPosition(),
            playerWrapper.isCommandAvailable(30) ? playerWrapper.getCurrentTracks() : Tracks.EMPTY,
            playerWrapper.getTrackSelectionParameters());
        sessionImpl.snapshot = snapshot;
        // Applies the player's current state once the snapshot is in place.
        sessionImpl.update(playerWrapper.getPlayerState());
        return;
      }
      case 2: {
        SessionDispatcher sessionStub = ((SessionHandler) this.target).stub;
        // Wraps a player action in a session task and dispatches it for the controller given as
        // the argument.
        SessionTask sessionTask = SessionDispatcher.toSessionTask(new PlayerAction(6));
        sessionStub.dispatchTask((SessionContext.ControllerEntry) this.argument, Integer.MIN_VALUE, 9, sessionTask);
        return;
      }
      case 3: {
        MediaSessionLegacyStub legacyStub = (MediaSessionLegacyStub) this.target;
        PlayerWrapper playerWrapper = (PlayerWrapper) this.argument;
        // Publishes the connection result first and then the timeline, which is empty unless the
        // player state contains command 17.
        ConnectionResult createResult = legacyStub.createResult(playerWrapper);
        legacyStub.mediaSession.publish(createResult);
        Timeline timeline = playerWrapper.getPlayerState().contains(17) ? playerWrapper.getCurrentTimeline() : Timeline.EMPTY;
        legacyStub.notifier.onTimelineChanged(timeline);
        return;
      }
      case 4: {
        MediaNotificationManager notificationManager = (MediaNotificationManager) this.target;
        CacheBitmapLoader noBitmapLoader = null;
        // A controller is created at most once per session, because the map check skips setup for
        // a session already tracked; the callback below is still replaced on every run.
        NotificationState notificationState = notificationManager.get(null);
        HashMap map = notificationState.map;
        SessionContext mediaSession = (SessionContext) this.argument;
        if (!map.containsKey(mediaSession)) {
          MediaNotificationManager outer = notificationState.outer;
          NotificationState.ControllerListener listener = notificationState.new ControllerListener(outer, mediaSession);
          Bundle bundle = new Bundle();
          // The connection hints carry a true boolean stored under the notification manager's key.
          bundle.putBoolean("androidx.media3.session.MediaNotificationManager", true);
          SessionToken sessionToken = mediaSession.session.spec;
          // These getClass calls are null checks on the outer manager and the session token.
          outer.getClass();
          sessionToken.getClass();
          Util.getCurrentOrMainLooper();
          Bundle connectionHints = new Bundle(bundle);
          Looper mainLooper = Looper.getMainLooper();
          mainLooper.getClass();
          MediaControllerFuture controllerFuture = new MediaControllerFuture<>(mainLooper);
          // A caching bitmap loader is created only for legacy tokens; other tokens get null.
          CacheBitmapLoader bitmapLoader = sessionToken.impl.isLegacy() ? new CacheBitmapLoader(new DataSourceBitmapLoader(outer)) : noBitmapLoader;
          MediaController controller = new MediaController(outer, sessionToken, connectionHints, listener, mainLooper, controllerFuture, bitmapLoader, 100L);
          // Controller setup is posted to the main looper, or run at once when already on it. The
          // map entry is stored before the ready listener is added.
          Util.postOrRun(new Handler(mainLooper), new SessionRunnable(controllerFuture, 0, controller));
          map.put(mediaSession, new NotificationState.Entry(controllerFuture));
          // The ready task runs on the notification state's executor once the controller future
          // completes.
          controllerFuture.addListener(new ControllerReadyTask(notificationState, controllerFuture, listener, mediaSession, 0), notificationState.executor);
        }
        MediaNotificationManager.Callback callback = notificationManager.new Callback();
        // Installs a new callback on the session every time this runs.
        mediaSession.session.callback = callback;
        return;
      }
      // Removes the controller from the dispatcher's controllers.
      case 5:
        ((SessionDispatcher) this.target).controllers.remove((SessionContext.ControllerEntry) this.argument);
        return;
      case 6: {
        DrmEventListener listener = ((MediaSourceList.ForwardingEventListener) this.target).this$0.eventListener;
        // The pair carries the window index and period id for the keys-loaded event.
        Pair pair = (Pair) this.argument;
        listener.onDrmKeysLoaded((Integer) pair.first, (MediaSource.PeriodId) pair.second);
        return;
      }
      case 7: {
        // Forwards the error event to the metrics manager held by the target.
        PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) this.argument;
        ((MetricsHolder) this.target).manager.reportPlaybackErrorEvent(playbackErrorEvent);
        return;
      }
      case 8: {
        DrmEventListener.EventDispatcher dispatcher = (DrmEventListener.EventDispatcher) this.target;
        // The window index and period id come from the dispatcher, while the listener to notify is
        // the argument.
        int windowIndex = dispatcher.windowIndex;
        MediaSource.PeriodId periodId = dispatcher.periodId;
        ((DrmEventListener) this.argument).onDrmSessionReleased(windowIndex, periodId);
        return;
      }
      case 9: {
        androidx.fragment.app.SpecialEffectsController controller = (androidx.fragment.app.DefaultSpecialEffectsController) this.target;
        // Both the controller and the operation are checked for null with Kotlin intrinsics before
        // controller.a is called with the operation.
        Intrinsics.checkNotNullParameter(controller, "this$0");
        androidx.fragment.app.SpecialEffectsController.Operation operation = (androidx.fragment.app.SpecialEffectsController.Operation) this.argument;
        Intrinsics.checkNotNullParameter(operation, "$operation");
        controller.a(operation);
        return;
      }
      default: {
        Runnable runnable = (Runnable) this.argument;
        TaskQueue.SerialExecutor serialExecutor = (TaskQueue.SerialExecutor) this.target;
        // Null check on the executor before the task runs.
        serialExecutor.getClass();
        // scheduleNext is in a finally block, so a task that throws still lets the queue move on
        // to its next task.
        try {
          runnable.run();
        } finally {
          serialExecutor.scheduleNext();
        }
        return;
      }
    }
  }
}
