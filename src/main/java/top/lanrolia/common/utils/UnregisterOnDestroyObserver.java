/*
 * NetworkObserver's constructor adds this to the owner's lifecycle. It holds that observer and
 * uses its public manager and callback fields.
 */
package top.lanrolia.common.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer in which only onDestroy has a body: it unregisters the observer's network callback.
 */
public final class UnregisterOnDestroyObserver implements DefaultLifecycleObserver {
    public final NetworkObserver observer;

    public UnregisterOnDestroyObserver(NetworkObserver networkObserver) {
        this.observer = networkObserver;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Runs when the owner is destroyed; after this, connected stops changing and keeps its
        // last value.
        observer.manager.unregisterNetworkCallback(observer.callback);
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }
}
