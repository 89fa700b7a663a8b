/*
 * Checks that NetworkObserver ties its network callback to a lifecycle owner. Built on a set-up
 * activity, it reports a connection and its callback is registered with its manager. After the
 * activity is destroyed, the manager's shadow no longer lists that callback.
 */
package top.lanrolia.common.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NetworkObserverTest {
    @Test
    public void unregistersItsCallbackWhenTheOwnerIsDestroyed() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        NetworkObserver observer = new NetworkObserver(controller.get(), controller.get());
        assertTrue(observer.isConnected());
        assertTrue(Shadows.shadowOf(observer.manager).getNetworkCallbacks().contains(observer.callback));
        controller.destroy();
        assertFalse(Shadows.shadowOf(observer.manager).getNetworkCallbacks().contains(observer.callback));
    }
}
