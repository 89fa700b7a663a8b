/*
 * Posted to a handler so that a recreation callbacks object receives its token, in
 * recreatingToken, on that handler's thread after work already queued.
 */
package app.compat;

public final class SetFieldRunnable implements Runnable {
    public final ActivityRecreateHelper.RecreationCallbacks callbacks;
    public final Object token;

    public SetFieldRunnable(ActivityRecreateHelper.RecreationCallbacks callbacks, Object obj) {
        this.callbacks = callbacks;
        this.token = obj;
    }

    @Override
    public final void run() {
        this.callbacks.recreatingToken = this.token;
    }
}
