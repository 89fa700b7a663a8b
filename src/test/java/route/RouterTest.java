package route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import app.home.HomeFragment;
import app.login.LoginFragment;
import app.songlist.SongListFragment;
import app.state.SessionState;
import me.wcy.music.main.MainActivity;
import me.wcy.music.main.playing.PlayingActivity;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {
    /** Stands in for the login screen, which comes with the account issue. */
    public static class LoginScreen extends Fragment {
    }

    private MainActivity main;
    private ShadowActivity shadow;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadow = Shadows.shadowOf(main);
    }

    @After
    public void reset() {
        // SessionState and MusicRequests.config are static, and tests log in or re-point /login,
        // so both are put back after every test to keep tests from affecting each other.
        SessionState.loggedIn.setValue(false);
        MusicRequests.config.add("/login", LoginFragment.class, false);
    }

    /**
     * Clicks the daily-recommend entry of every HomeFragment in the main activity. It then idles
     * the main looper, so that work the click posted to the main thread has run before the test
     * reads the started intent.
     */
    private void clickRecommended() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).binding.dailyRecommendEntry.performClick();
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A fragment route never shows the fragment in the caller: it starts FragmentHostActivity and
     * names the fragment class in the FRAGMENT extra.
     */
    private static void assertOpensFragment(Intent intent, Class<?> screen) {
        assertEquals(FragmentHostActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(screen.getName(), intent.getStringExtra(FragmentHostActivity.FRAGMENT));
    }

    @Test
    public void routeOpensItsScreen() {
        // Logged in first, so the recommend click goes straight to the song list and not to login.
        SessionState.loggedIn.setValue(true);
        clickRecommended();
        Intent intent = shadow.getNextStartedActivity();
        assertOpensFragment(intent, SongListFragment.class);
        // Building the host from that intent checks that the host really puts the named fragment
        // in its content view.
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        assertTrue(host.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof SongListFragment);

        // Routes by path: /playing resolves to an activity, so the started intent carries the id
        // extra set on the builder, 7.
        RouteRequest.MusicRequestBuilder builder = MusicRequests.builder(main);
        builder.uri = Uri.parse("/playing");
        builder.extras.putExtra("id", 7L);
        builder.navigate();
        intent = shadow.getNextStartedActivity();
        assertEquals(PlayingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(7L, intent.getLongExtra("id", 0));
    }

    @Test
    public void callbackGetsTheResult() {
        // One-slot array, because the lambda cannot assign to a local variable.
        RouteResult[] got = new RouteResult[1];
        RouteRequest.MusicRequestBuilder builder = MusicRequests.builder(main);
        builder.uri = Uri.parse("/playing");
        // Calling callback(...) starts the route by itself; no navigate() follows. The Kotlin
        // function type needs Unit as its return value.
        builder.callback(result -> {
            got[0] = result;
            return kotlin.Unit.INSTANCE;
        });
        Intent intent = shadow.getNextStartedActivity();
        // A RESULT_OK with a song extra, returned for that intent, must reach the callback
        // unchanged.
        shadow.receiveResult(intent, Activity.RESULT_OK, new Intent().putExtra("song", "a"));
        assertEquals(Activity.RESULT_OK, got[0].resultCode);
        assertEquals("a", got[0].data.getStringExtra("song"));
    }

    @Test
    public void needLoginRouteOpensLoginFirst() {
        MusicRequests.config.add("/login", LoginScreen.class, false);
        clickRecommended();
        Intent login = shadow.getNextStartedActivity();
        assertOpensFragment(login, LoginScreen.class);
        // Nothing else is started yet: the song-list route waits for the login result.
        assertNull(shadow.getNextStartedActivity());

        // The login screen is built from its intent, logs in and finishes with RESULT_OK. Its
        // result is handed back to the main activity, and only then must the pending song-list
        // route start.
        FragmentHostActivity screen = Robolectric.buildActivity(FragmentHostActivity.class, login).setup().get();
        SessionState.loggedIn.setValue(true);
        screen.setResult(Activity.RESULT_OK);
        screen.finish();
        ShadowActivity loginShadow = Shadows.shadowOf(screen);
        shadow.receiveResult(login, loginShadow.getResultCode(), loginShadow.getResultIntent());
        assertOpensFragment(shadow.getNextStartedActivity(), SongListFragment.class);
    }

    @Test
    public void unknownPathLogsAndOpensNothing() {
        RouteRequest.MusicRequestBuilder builder = MusicRequests.builder(main);
        builder.uri = Uri.parse("/nowhere");
        builder.navigate();
        assertNull(shadow.getNextStartedActivity());
        boolean logged = false;
        // Passes only if some CRouter ERROR entry starts with the no-target message and names the
        // unknown path.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CRouter")) {
            logged |= item.type == Log.ERROR && item.msg.startsWith("no target found for request") && item.msg.contains("/nowhere");
        }
        assertTrue(logged);
    }
}
