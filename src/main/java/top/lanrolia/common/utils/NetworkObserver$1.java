package top.lanrolia.common.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer in which only onDestroy has a body: it unregisters the observer's network callback.
 */
public final class NetworkObserver$1 implements DefaultLifecycleObserver {
    public final NetworkObserver this$0;

    public NetworkObserver$1(NetworkObserver observer) {
        this.this$0 = observer;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        this$0.manager.unregisterNetworkCallback(this$0.callback);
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
