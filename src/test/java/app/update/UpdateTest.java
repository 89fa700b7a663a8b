/*
 * Exercises the start-up update check against the local test server, whose static fields choose
 * the offered version, checksum and force flag. Each test launches the main screen and waits for
 * its lifecycle coroutines to finish. It then reads the dialog fragment tagged "update", clicks
 * its buttons, and checks the install intent, the cached file, toasts and the stored skip version.
 * `tearDown` resets the server fields after each test because they are static and would otherwise
 * leak into the next one.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;

import config.ConfigPreferences;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import me.wcy.music.TestServer;
import me.wcy.music.main.MainActivity;
import server.MusicServer;
import settings.ServerSettings;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @After
    public void tearDown() {
        // Version 2 with no checksum override and no forced update is the offer that the other
        // tests assume.
        MusicServer.updateVersion = 2;
        MusicServer.updateMd5 = null;
        MusicServer.updateForce = false;
    }

    @Test
    public void showsNewerVersionAndDownloadInstallsVerifiedFile() throws Exception {
        UpdateDialog dialog = startApp();
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        // The version tag shows the server's version name, not the version code 2.
        assertEquals("v1.1", text(dialog, R.id.update_version_tag));
        LinearLayout changelog = dialog.requireView().findViewById(R.id.update_changelog_container);
        assertEquals(2, changelog.getChildCount());
        // Each changelog entry becomes its own row with a bullet prefix.
        assertEquals("• 1. 新增K歌伴奏", ((TextView) changelog.getChildAt(0)).getText().toString());
        assertEquals("• 2. 修复已知问题", ((TextView) changelog.getChildAt(1)).getText().toString());

        click(dialog, R.id.btn_update_download);
        // The download finishes inside `click`, so the install intent has already been started by
        // now.
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is exposed through the app's file provider under an update path named after
        // version code 2.
        assertEquals("content://me.wcy.music.fileprovider/update/chuting-update-2.apk", install.getDataString());
        assertTrue(new File(activity.getCacheDir(), "chuting-update-2.apk").length() > 0);
    }

    @Test
    public void ignoreStoresSkippedVersionAndNextCheckFindsNothing() throws Exception {
        click(startApp(), R.id.btn_update_ignore);
        // Choosing ignore stores the offered version code, which makes the next check treat
        // version 2 as skipped and show nothing.
        assertEquals(2, ConfigPreferences.skipVersionCode.a(ConfigPreferences.INSTANCE, ConfigPreferences.delegatedProperties[1]));
        assertNull(startApp());
    }

    @Test
    public void forcedUpdateOffersNeitherLaterNorIgnore() throws Exception {
        MusicServer.updateForce = true;
        UpdateDialog dialog = startApp();
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.btn_update_later).getVisibility());
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.btn_update_ignore).getVisibility());
        // A forced update cannot be dismissed by back or outside taps either.
        assertTrue(!dialog.isCancelable());
    }

    @Test
    public void badFileShowsFailureAndInstallsNothing() throws Exception {
        // Sets a checksum the served file will not match, so verification fails after the
        // download.
        MusicServer.updateMd5 = "00000000000000000000000000000000";
        click(startApp(), R.id.btn_update_download);
        assertEquals("更新下载失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A file that fails verification must not stay in the cache.
        assertTrue(!new File(activity.getCacheDir(), "chuting-update-2.apk").exists());
    }

    @Test
    public void sameOrOlderVersionAndUnreachableServerShowNoDialog() throws Exception {
        // Version 1 is not newer than the installed app, so no dialog is shown.
        MusicServer.updateVersion = 1;
        assertNull(startApp());
        MusicServer.updateVersion = 2;
        // Binds a free port and closes it when the block ends, so the server URL points at a port
        // where nothing is listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            ServerSettings.serverUrl.set("http://127.0.0.1:" + socket.getLocalPort());
        }
        assertNull(startApp());
    }

    /** Starts the main screen, waits for its start-up check and returns the update dialog it shows, if any. */
    private UpdateDialog startApp() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The start-up check runs as a child of the activity's lifecycle job, so that job is what
        // gets waited on.
        Job job = JobKt.getJob(LifecycleOwnerKt.getLifecycleScope(activity).getCoroutineContext());
        await(job);
        return (UpdateDialog) activity.getSupportFragmentManager().findFragmentByTag("update");
    }

    /** Clicks a dialog button and waits for what it started (the download) to end. */
    private void click(UpdateDialog dialog, int id) throws InterruptedException {
        dialog.requireView().findViewById(id).performClick();
        // Button actions launch in the dialog's own lifecycle scope. Waiting on it covers the
        // download before the dialog is checked as gone.
        await(JobKt.getJob(LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) dialog).getCoroutineContext()));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("update"));
    }

    private static void await(Job job) throws InterruptedException {
        // Polls for at most 400 rounds of 25 ms, about 10 seconds, while the job still has
        // children, idling the main looper each round so continuations posted there can run.
        for (int i = 0; i < 400 && job.getChildren().iterator().hasNext(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // A final idle runs anything the finished job posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(UpdateDialog dialog, int id) {
        return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }
}
