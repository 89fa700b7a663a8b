/*
 * Robolectric tests that check how the app's permission helpers and TaskRunnable behave against
 * real framework objects. Permission requests go to the shadowed activity, which records them, and
 * a fake system answer is then fed back through onRequestPermissionsResult. One test pins
 * Build.VERSION.SDK_INT to an older level to check how PermissionCompat filters requests. That
 * field is static and shared by every test in the process, so it is always restored in a finally
 * block.
 */
package app.compat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Looper;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.common.BaseActivity;
import app.permissions.StoragePermissions;

@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {
    /**
     * An empty subclass, so the test can run BaseActivity's own permission plumbing inside a real
     * activity lifecycle.
     */
    public static class HostActivity extends BaseActivity {
    }

    @Test
    public void activityRequestsStoragePermissionsAndHearsTheResult() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        List<int[]> results = new ArrayList<>();
        // Each grant array the callback receives is collected, so the test can prove the result
        // reached the listener.
        activity.requestPermissions(StoragePermissions.STORAGE_PERMISSIONS, (permissions, grants) -> results.add(grants));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(StoragePermissions.STORAGE_PERMISSIONS, request.requestedPermissions);
        // The first callback-based request on a fresh activity is expected to use request code 0,
        // and the fake answer below is sent with that code.
        assertEquals(0, request.requestCode);
        // 0 and -1 are Android's PERMISSION_GRANTED and PERMISSION_DENIED, so this answers "first
        // granted, second denied".
        activity.onRequestPermissionsResult(0, request.requestedPermissions, new int[]{0, -1});
        assertArrayEquals(new int[]{0, -1}, results.get(0));
        // CAMERA was never requested or refused here, so no rationale is expected.
        assertFalse(PermissionCompat.shouldShowRationale(activity, Manifest.permission.CAMERA));
        // A request naming an empty permission string must be rejected instead of being sent.
        assertThrows(IllegalArgumentException.class, () -> PermissionCompat.requestPermissions(activity, new String[]{""}, 1));
    }

    @Test
    public void notificationPermissionIsDroppedBeforeApi33() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int sdk = Build.VERSION.SDK_INT;
        // Pretends to be API 30, below the level at which POST_NOTIFICATIONS exists.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            PermissionCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS}, 7);
            assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
            // With the notification permission dropped, this request is left empty and nothing is
            // sent, so the last recorded request is still the one with code 7.
            PermissionCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 8);
            assertEquals(7, shadowOf(activity).getLastRequestedPermission().requestCode);
            assertFalse(PermissionCompat.shouldShowRationale(activity, Manifest.permission.POST_NOTIFICATIONS));
        } finally {
            // Restores the real level, so later tests don't run against API 30.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void tasksRecreateTheActivityAndCollapseTheToolbar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Code 0 recreates the activity; the old instance is only destroyed once the main looper
        // runs its queued work.
        new TaskRunnable(0, activity).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isDestroyed());

        Toolbar toolbar = new Toolbar(Robolectric.buildActivity(Activity.class).setup().get());
        // Run first with no expanded-menu presenter set, to show that code 9 copes with that case
        // without throwing.
        new TaskRunnable(9, toolbar).run();
        toolbar.mExpandedMenuPresenter = new Toolbar.ExpandedActionViewMenuPresenter();
        MenuItemImpl item = new MenuItemImpl();
        item.expandActionView();
        toolbar.mExpandedMenuPresenter.mCurrentExpandedItem = item;
        // With an expanded item in place, code 9 must collapse it, so a further collapse call has
        // nothing to do and returns false.
        new TaskRunnable(9, toolbar).run();
        assertFalse(item.collapseActionView());
    }
}
