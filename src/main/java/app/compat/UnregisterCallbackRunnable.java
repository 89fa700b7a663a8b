/*
 * Posted to a handler so an application unregisters its recreation lifecycle callbacks on that
 * handler's thread, after runnables posted before it, such as the token setter, have run.
 */
package app.compat;

import android.app.Application;

public final class UnregisterCallbackRunnable implements Runnable {
    public final Application application;
    public final ActivityRecreateHelper.RecreationCallbacks callbacks;

    public UnregisterCallbackRunnable(Application application, ActivityRecreateHelper.RecreationCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        this.application.unregisterActivityLifecycleCallbacks(this.callbacks);
    }
}
