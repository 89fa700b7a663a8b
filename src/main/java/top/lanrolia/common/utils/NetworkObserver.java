/*
 * The constructor reads the current state, registers a default-network callback that flips
 * connected, and adds a lifecycle observer that unregisters that callback on destroy. isConnected
 * only returns the last value seen.
 */
package top.lanrolia.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.lifecycle.LifecycleOwner;

/** Watches the default network while a lifecycle owner lives; isConnected tells whether one is up. */
public final class NetworkObserver {
    public final ConnectivityManager manager;
    public final Callback callback = new Callback();
    /**
     * volatile so that a read on any thread sees the latest write from the callbacks.
     */
    private volatile boolean connected;

    public NetworkObserver(Context context, LifecycleOwner owner) {
        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Set before registering, so isConnected has a value before the first callback arrives.
        connected = manager.getActiveNetwork() != null;
        manager.registerDefaultNetworkCallback(callback);
        owner.getLifecycle().addObserver(new UnregisterOnDestroyObserver(this));
    }

    public boolean isConnected() {
        return connected;
    }

    public final class Callback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onAvailable(Network network) {
            connected = true;
        }

        @Override
        public void onLost(Network network) {
            connected = false;
        }
    }
}
