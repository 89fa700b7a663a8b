/*
 * Runs one of seven deferred jobs chosen by an integer task type, casting the single stored
 * payload to the type that job expects. The jobs continue a side sheet's settle, connect a legacy
 * media browser for a media controller, push periodic session position updates, start a one-thread
 * executor for a follow-up task, open a toolbar's overflow menu, and, for any type above 5,
 * dispatch one frame of animation callbacks and post the next frame. A payload of the wrong type
 * for its task number fails with ClassCastException when run is called.
 */
package app.sidesheet;

import app.ui2.TaskRunnable;

import androidx.media3.session.MediaControllerImplLegacy;
import androidx.media3.session.legacy.MediaBrowserCompat;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.dynamicanimation.animation.AnimationHandler;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import session.SessionHandler;

public final class DispatchRunnable implements Runnable {

    public final Object payload;
    /**
     * Selects the branch in run: values 0 to 5 have fixed jobs, and every other value, negatives
     * included, runs the animation-frame dispatch.
     */
    public final int taskType;

    public DispatchRunnable(int type, Object payload) {
        this.taskType = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0 ->
            {
                // The posted flag is reset on entry, so it already reads false while
                // continueSettlingToState runs below.
                SideSheetBehavior.StateSettlingTracker tracker = (SideSheetBehavior.StateSettlingTracker) payload;
                tracker.isContinueSettlingRunnablePosted = false;
                SideSheetBehavior behavior = tracker.this$0;
                // While the drag helper reports more settling, the tracker continues toward
                // targetState; once it stops, a sheet still marked settling is given targetState
                // directly, and a null drag helper goes straight to that state check.
                if (behavior.viewDragHelper != null && behavior.viewDragHelper.continueSettling(true)) {
                    tracker.continueSettlingToState(tracker.targetState);
                } else if (behavior.state == SideSheetBehavior.STATE_SETTLING) {
                    behavior.setStateInternal(tracker.targetState);
                }
            }
            case 1 ->
            {
                MediaControllerImplLegacy controller = (MediaControllerImplLegacy) payload;
                ComponentName componentName = controller.token.impl.getComponentName();
                // The inner-class creation binds the connection callback to this controller
                // instance.
                MediaControllerImplLegacy.ConnectionCallback callback = controller.new ConnectionCallback();
                Bundle connectionHints = controller.instance.impl.getConnectionHints();
                MediaBrowserCompat browserCompat = new MediaBrowserCompat(controller.context, componentName, callback, connectionHints);
                controller.browserCompat = browserCompat;
                Log.d("MediaBrowserCompat", "Connecting to a MediaBrowserService.");
                // The browser is stored in controller.browserCompat before connect is called.
                browserCompat.impl.browserFwk.connect();
            }
            case 2 -> ((SessionHandler) payload).notifyPeriodicSessionPositionInfoChanges();
            case 3 ->
            {
                TimeUnit unit = TimeUnit.MILLISECONDS;
                LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                // A new executor is built on each run and not stored; with core size 0, max 1 and
                // a 0 ms keep-alive, its one worker starts for this task and may end as soon as
                // the unbounded queue is empty.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0, unit, queue);
                Context context = (Context) payload;
                executor.execute(new TaskRunnable(4, context));
            }
            case 4 -> ((j1.d_2.a_2) payload).this$0.g.f();
            case 5 -> ((Toolbar) payload).showOverflowMenu();
            default ->
            {
                AnimationHandler.AnimationCallbackDispatcher dispatcher = ((AnimationHandler) payload).mCallbackDispatcher;
                AnimationHandler handler = dispatcher.this$0;
                // A callback runs with frameTime when it has no start time. When its start time is
                // earlier than currentTime, the entry is removed first and then the callback runs.
                long frameTime = SystemClock.uptimeMillis();
                long currentTime = SystemClock.uptimeMillis();
                int index = 0;

                // The size is read again on each pass, so callbacks added during dispatch are also
                // visited in this loop.
                while (index < handler.mAnimationCallbacks.size()) {
                    AnimationHandler.AnimationFrameCallback callback = handler.mAnimationCallbacks.get(index);
                    // Null slots are skipped here and removed below only when mListDirty is set.
                    if (callback != null) {
                        Long startTime = handler.mDelayedCallbackStartTime.get(callback);
                        if (startTime == null) {
                            callback.doAnimationFrame(frameTime);
                        } else if (startTime < currentTime) {
                            handler.mDelayedCallbackStartTime.remove(callback);
                            callback.doAnimationFrame(frameTime);
                        }
                    }

                    index++;
                }

                if (handler.mListDirty) {
                    // Drop callbacks that were cleared while iterating
                    for (index = handler.mAnimationCallbacks.size() - 1; index >= 0; index--) {
                        if (handler.mAnimationCallbacks.get(index) == null) {
                            handler.mAnimationCallbacks.remove(index);
                        }
                    }

                    // Below API 33 this unregister step is skipped even when the list is empty.
                    if (handler.mAnimationCallbacks.size() == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        AnimationHandler.DurationScaleChangeListener33 scaleListener = handler.mDurationScaleChangeListener;
                        ValueAnimator.unregisterDurationScaleChangeListener(scaleListener.mListener);
                        scaleListener.mListener = null;
                    }

                    handler.mListDirty = false;
                }

                // Another frame is requested only while callbacks remain, so an empty list ends
                // the frame chain; the scheduler must be a FrameCallbackScheduler16 or the cast
                // fails.
                if (handler.mAnimationCallbacks.size() > 0) {
                    ((AnimationHandler.FrameCallbackScheduler16) handler.mScheduler).mChoreographer.postFrameCallback(new t0.d_2(handler.mRunnable));
                }

            }
        }
    }
}
