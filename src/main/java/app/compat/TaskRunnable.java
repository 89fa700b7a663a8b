/*
 * Runs one of ten small jobs against a single untyped target whose class depends on type. Type 0
 * recreates an activity; below API 28 it goes through reflected ActivityRecreateHelper hooks when
 * they resolved. The other types notify a value listener, apply a toggle, unbind a service, show
 * the keyboard, report a page ready, launch app initialisation, drain a queue, decrement a counter
 * or collapse a toolbar's expanded action view.
 */
package app.compat;

import app.media.internal.ValueSource;

import service.ServiceConnector;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;

import controls.PendingToggle;
import kotlinx.coroutines.CoroutineStart;

import pages.Page;
import pages.PageHost;

import queue.DispatchQueue;
import queue.PendingCounter;

import startup.AppInitTask;

import java.lang.reflect.Method;

import me.wcy.music.MusicApplication;

/** Runs one of several posted tasks, chosen by {@link #type}. */
public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        MenuItemImpl menuItemImpl = null;
        switch (this.type) {
            case 0: {
                Activity activity = (Activity) target;
                // A finishing activity is left alone.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        // Reading the field runs the helper's static initialiser
                        Class<?> threadClass = ActivityRecreateHelper.activityThreadClass;
                        activity.recreate();
                    } else {
                        Class<?> threadClass = ActivityRecreateHelper.activityThreadClass;
                        // On API 26 and 27 the reflected relaunch method must exist. On every
                        // level below 28 a two- or three-parameter performStopActivity must exist
                        // too, or the code drops to the plain recreate.
                        boolean needsRelaunch = sdkInt == 26 || sdkInt == 27;
                        Method relaunchMethod = ActivityRecreateHelper.requestRelaunchActivity;
                        if ((!needsRelaunch || relaunchMethod != null)
                                && (ActivityRecreateHelper.performStopActivity2Params != null
                                        || ActivityRecreateHelper.performStopActivity3Params != null)) {
                            try {
                                // If the token or the main thread read through the reflected
                                // fields is null, the branch is abandoned and the plain recreate
                                // at the end runs.
                                Object token = ActivityRecreateHelper.tokenField.get(activity);
                                if (token != null) {
                                    Object mainThread = ActivityRecreateHelper.mainThreadField.get(activity);
                                    if (mainThread != null) {
                                        Application application = activity.getApplication();
                                        ActivityRecreateHelper.RecreationCallbacks callbacks =
                                                new ActivityRecreateHelper.RecreationCallbacks(activity);
                                        // Callbacks are registered before relaunching, and the
                                        // token is handed to them by a posted runnable. The
                                        // unregister runnable is posted in finally, so on the same
                                        // handler it runs after the token is set, even if
                                        // relaunching throws.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = ActivityRecreateHelper.mainHandler;
                                        handler.post(new SetFieldRunnable(callbacks, token));
                                        try {
                                            if (needsRelaunch) {
                                                // If invoke throws, finally still posts the
                                                // unregister, the outer catch takes the error, and
                                                // the plain recreate at the end runs.
                                                relaunchMethod.invoke(mainThread, token, null, null, 0, Boolean.FALSE,
                                                        null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new UnregisterCallbackRunnable(application, callbacks));
                                        }
                                        // Skips the plain recreate below once the hooked path has
                                        // run.
                                        return;
                                    }
                                }
                            } catch (Throwable th) {
                                // Falls back to a plain recreate below
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            }
            case 1: {
                ValueSource.NotifyTask notifyTask = (ValueSource.NotifyTask) target;
                // listenerRef may have been cleared, in which case nothing is delivered. Otherwise
                // the source's value is read at run time, not when the task was posted.
                ValueSource.Listener listener = notifyTask.listenerRef.get();
                if (listener != null) {
                    listener.onValue(notifyTask.this$0.getValue());
                }
                return;
            }
            case 2:
                ((PendingToggle) target).apply(true);
                return;
            case 3: {
                ServiceConnector connector = (ServiceConnector) target;
                ServiceConnector.Connection connection = connector.connection;
                if (connection != null) {
                    // The connection is nulled after unbinding, so a second run does not unbind
                    // again. The registry is cleared either way.
                    connector.context.unbindService(connection);
                    connector.connection = null;
                }
                connector.registry.entries.clear();
                return;
            }
            case 4: {
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return;
            }
            case 5: {
                Page page = (Page) target;
                // A page already marked finished is not reported to its callback.
                if (!page.finished) {
                    PageHost.Callback callback = page.callback;
                    callback.onPageReady(page);
                }
                return;
            }
            case 6: {
                MusicApplication application = (MusicApplication) target;
                try {
                    GlobalScope scope = GlobalScope.INSTANCE;
                    // The job runs in GlobalScope on the main dispatcher, so it is tied to no
                    // lifecycle. An exception thrown while launching is discarded.
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AppInitTask(application, null));
                } catch (Exception e) {
                }
                return;
            }
            case 7:
                ((DispatchQueue.DrainTask) target).this$0.executor.drain();
                return;
            case 8:
                ((PendingCounter) target).pending--;
                return;
            default: {
                Toolbar.ExpandedActionViewMenuPresenter presenter = ((Toolbar) target).mExpandedMenuPresenter;
                // With no presenter or no expanded item, nothing is collapsed.
                if (presenter != null) {
                    menuItemImpl = presenter.mCurrentExpandedItem;
                }
                if (menuItemImpl != null) {
                    menuItemImpl.collapseActionView();
                }
                return;
            }
        }
    }
}
