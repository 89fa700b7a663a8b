package app.sidesheet;

import app.ui2.TaskRunnable;

import androidx.media3.session.MediaControllerImplLegacy;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import session.SessionHandler;

/**
 * Runs one of several unrelated tasks chosen by taskType. The payload must have the type cast in
 * the matching case, and any type other than 0 to 5 takes the default branch.
 */
public final class DispatchRunnable implements Runnable {

    public final Object payload;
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
                SideSheetBehavior.d_2 ets = (SideSheetBehavior.d_2) payload;
                // Cleared before the checks, so the flag is false whichever branch runs.
                ets.b = false;
                SideSheetBehavior outer = ets.this$0;
                // u is checked for null before g(true) is called on it.
                if (outer.u != null && outer.u.g(true)) {
                    ets.a(ets.a);
                } else if (outer.t == 2) {
                    outer.x(ets.a);
                }
            }
            case 1 ->
            {
                MediaControllerImplLegacy p = (MediaControllerImplLegacy) payload;
                ComponentName name = p.token.impl.getComponentName();
                MediaControllerImplLegacy.ConnectionCallback callback = p.new ConnectionCallback();
                Bundle credentials = p.instance.impl.getConnectionHints();
                W1.e_2 client = new W1.e_2(p.context, name, callback, credentials);
                p.browserCompat = client;
                Log.d("MediaBrowserCompat", "Connecting to a MediaBrowserService.");
                // The client is stored in p.browserCompat before connect is called.
                client.a.b.connect();
            }
            case 2 -> ((SessionHandler) payload).notifyPeriodicSessionPositionInfoChanges();
            case 3 ->
            {
                TimeUnit tu = TimeUnit.MILLISECONDS;
                LinkedBlockingQueue<Runnable> talon = new LinkedBlockingQueue<>();
                // Zero core threads, one maximum thread and zero keep-alive: the single worker
                // ends once the unbounded queue is empty, and extra tasks queue instead of adding
                // threads.
                ThreadPoolExecutor tpe = new ThreadPoolExecutor(0, 1, 0, tu, talon);
                Context context = (Context) payload;
                tpe.execute(new TaskRunnable(4, context));
            }
            case 4 -> ((j1.d_2.a_2) payload).this$0.g.f();
            case 5 -> ((Toolbar) payload).p();
            default ->
            {
                t0.a_2.a_3 calledBack = ((t0.a_2) payload).c;
                t0.a_2 chz = calledBack.this$0;
                // A callback runs with frameTime when it has no entry in a. When its entry is
                // earlier than currentTime, the entry is removed first and then the callback runs.
                long frameTime = SystemClock.uptimeMillis();
                long currentTime = SystemClock.uptimeMillis();
                int pendingPos = 0;

                // The size is re-read on every pass, so entries appended during a callback are
                // also visited.
                while (pendingPos < chz.b.size()) {
                    t0.a_2.b_2 chre = chz.b.get(pendingPos);
                    // Null slots are skipped here and removed below only when f is set.
                    if (chre != null) {
                        Long h = chz.a.get(chre);
                        if (h == null) {
                            chre.a(frameTime);
                        } else if (h < currentTime) {
                            chz.a.remove(chre);
                            chre.a(frameTime);
                        }
                    }

                    pendingPos++;
                }

                if (chz.f) {
                    // Drop callbacks that were cleared while iterating
                    for (pendingPos = chz.b.size() - 1; pendingPos >= 0; pendingPos--) {
                        if (chz.b.get(pendingPos) == null) {
                            chz.b.remove(pendingPos);
                        }
                    }

                    // unregisterDurationScaleChangeListener exists only from API 33.
                    if (chz.b.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        t0.a_2.c_2 ret = chz.h;
                        ValueAnimator.unregisterDurationScaleChangeListener(ret.a);
                        ret.a = null;
                    }

                    chz.f = false;
                }

                // Another frame callback is posted only while callbacks remain.
                if (chz.b.size() > 0) {
                    ((t0.a_2.d_2) chz.e).a.postFrameCallback(new t0.d_2(chz.d));
                }

            }
        }
    }
}
