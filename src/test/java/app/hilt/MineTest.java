/*
 * End-to-end Robolectric tests for the Mine tab, running against TestServer. The helpers open
 * MainActivity on that tab, find the header child fragment and count the rows of visible lists.
 * They walk the login screen into its form activity and fill and submit the form. Activities
 * started for a result are built by hand, so their results are passed back to the caller
 * explicitly with receiveResult. Login state is checked both in the UI and in the "auth"
 * SharedPreferences, which a fresh UserServiceImpl and cookie store must read back. Permission
 * prompts are answered with the extras that Robolectric's permission activity uses.
 */
package app.hilt;

import static me.wcy.music.TestServer.waitFor;

import static me.wcy.music.TestServer.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.account.AccountFragment;
import app.auth.AuthApi;
import app.auth.RegisterReq;
import app.dialog.ActionDialog;
import app.library.LocalMusicFragment;
import app.forms.TwoFieldFormFragment;
import app.music.api.NeteaseApi;
import app.permissions.StoragePermissions;
import app.profile.ProfileFragment;
import app.state.PlaybackController;
import app.state.SessionState;
import app.user.UserServiceImpl;
import me.wcy.music.R;
import me.wcy.music.TestServer;
import me.wcy.music.main.MainActivity;
import route.FragmentHostActivity;
import settings.ServerSettings;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * The same private "auth" preferences file the app writes its session to, read directly to
     * check what was stored or cleared.
     */
    private SharedPreferences auth;

    @Before
    public void start() throws Exception {
        TestServer.start();
        // Each test starts the server before any screen is built, so the API domain setting
        // already points at it.
        auth = RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE);
    }


    /**
     * Builds a fresh MainActivity each call, so calling it twice models an app restart.
     */
    private static MineFragment mine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 1 is the Mine tab; idling commits the fragment switch so the loop below can find the
        // fragment.
        main.getBinding().tabBar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return (MineFragment) fragment;
            }
        }
        throw new AssertionError("no Mine tab");
    }

    private static Fragment header(MineFragment mine) {
        // The header fragment in binding.container changes with login state: AccountFragment when
        // signed out, ProfileFragment when signed in.
        return mine.getChildFragmentManager().findFragmentById(mine.binding.container.getId());
    }

    private static int shown(RecyclerView list) {
        // Counts a list's rows only when its enclosing section is shown, so a hidden section
        // counts as 0 even if its adapter still holds rows.
        return ((android.view.View) list.getParent()).isShown() ? list.getChildCount() : 0;
    }

    /** Opens the login screen from the Mine tab's header; returns the login host and the account form's activity. */
    private static Activity[] openForm(MineFragment mine) {
        header(mine).getView().performClick();
        // The header click starts the login host, which at once starts the two-field form; each is
        // built here from the intent it was given.
        Intent login = shadowOf(mine.requireActivity()).getNextStartedActivity();
        ActivityController<FragmentHostActivity> host = Robolectric.buildActivity(FragmentHostActivity.class, login).setup();
        Intent form = shadowOf(host.get()).getNextStartedActivity();
        assertEquals("app.forms.TwoFieldFormFragment", form.getStringExtra(FragmentHostActivity.FRAGMENT));
        // Coming back to the login screen does not open the form a second time.
        host.pause().stop().restart().resume();
        assertNull(shadowOf(host.get()).getNextStartedActivity());
        // Index 0 is the login host and index 1 is the form; tests send the form's result back to
        // index 0 by hand.
        return new Activity[]{host.get(), Robolectric.buildActivity(FragmentHostActivity.class, form).setup().get()};
    }

    private static TwoFieldFormFragment form(Activity activity) {
        return (TwoFieldFormFragment) ((FragmentHostActivity) activity).getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Fills the form's inputs in order with as many values as given: two for login, three (name,
     * password, nickname) for register. It then taps confirm.
     */
    private static void submit(TwoFieldFormFragment form, String... values) {
        for (int i = 0; i < values.length; i++) {
            form.inputs().get(i).setText(values[i]);
        }
        form.getViewBinding().confirmButton.performClick();
    }

    @Test
    public void loginFillsMineKeepsItAfterRestartAndSignOutEmptiesIt() throws Exception {
        // The timestamp suffix keeps the username unique, because the server rejects a name that
        // is already registered, as "demo" is in the next test.
        String name = "mine" + System.nanoTime();
        call(c -> ((AuthApi) AuthApi.Companion.api.getValue()).register(new RegisterReq(name, "secret", "小明"), c));
        // Puts playlist 3001 on the collected list, so a signed-in Mine tab should show exactly
        // one collected row.
        call(c -> NeteaseApi.api.subscribePlaylist(3001L, 1, c));
        MineFragment mine = mine();
        assertTrue(header(mine) instanceof AccountFragment);
        // Signed out, neither list section is visible.
        assertEquals(0, shown(mine.binding.likedList) + shown(mine.binding.collectedList));

        Activity[] screens = openForm(mine);
        submit(form(screens[1]), name, "secret");
        // Login is asynchronous, so the test polls until the form finishes.
        waitFor(screens[1]::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screens[1]).getResultCode());
        // Hands the form's OK result back to the login host, which must then finish with RESULT_OK
        // too.
        shadowOf(screens[0]).receiveResult(shadowOf(screens[0]).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(screens[0].isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screens[0]).getResultCode());

        waitFor(() -> shown(mine.binding.collectedList) == 1);
        // The liked entry is named after the nickname, with two spaces before the song count.
        assertEquals("小明喜欢的音乐  0首", ((TextView) mine.binding.likedList.getChildAt(0)).getText().toString());
        assertEquals("华语流行精选  4首", ((TextView) mine.binding.collectedList.getChildAt(0)).getText().toString());
        assertEquals("小明", mine.binding.titleText.getText().toString());
        assertTrue(header(mine) instanceof ProfileFragment);
        // Login stores the session cookie, a token, the username, a positive user id and the
        // profile JSON under these keys.
        assertTrue(auth.getString("cookie", "").startsWith("MUSIC_U="));
        assertFalse(auth.getString("auth_token", "").isEmpty());
        assertEquals(name, auth.getString("auth_username", ""));
        assertTrue(auth.getLong("auth_user_id", 0) > 0);
        assertTrue(auth.getString("auth_profile", "").contains("小明"));

        // A new start reads the session back; the restarted screen shows the same lists.
        assertTrue(new UserServiceImpl().isLoggedIn());
        // A new CookieStore must load the saved cookie for the server URL; toString adds
        // attributes after ";", so only the name=value part is compared.
        okhttp3.HttpUrl url = okhttp3.HttpUrl.get(settings.ServerSettings.serverUrl.get());
        assertEquals(auth.getString("cookie", ""), new http.CookieStore().loadForRequest(url).get(0).toString().split(";")[0]);
        MineFragment again = mine();
        // The new instance must reload both lists from the stored session with no new login.
        waitFor(() -> shown(again.binding.collectedList) == 1 && shown(again.binding.likedList) == 1);

        // Taking the collected playlist off the list asks first, then reloads.
        again.binding.collectedList.getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Only after the positive button does the collected list reload, and it comes back empty.
        waitFor(() -> shown(again.binding.collectedList) == 0);

        header(again).getView().performClick();
        ((ActionDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        waitFor(() -> header(again) instanceof AccountFragment);
        assertEquals(0, shown(again.binding.likedList));
        // The title falls back to the signed-out text.
        assertEquals("未登录", again.binding.titleText.getText().toString());
        assertTrue(auth.getAll().isEmpty());
        assertFalse(SessionState.loggedIn.getValue());
    }

    @Test
    public void errorsAreShownAndNothingIsStoredAndRegisterSignsIn() throws Exception {
        MineFragment mine = mine();
        // With no server URL set, the header shows a prompt dialog instead of opening the login
        // screen.
        ServerSettings.serverUrl.set("");
        header(mine).getView().performClick();
        assertEquals("请先设置云音乐API域名", ((ActionDialog) ShadowDialog.getLatestDialog()).message);
        // Starts the server again, since the login flow below needs a working one.
        TestServer.start();

        Activity[] screens = openForm(mine);
        TwoFieldFormFragment form = form(screens[1]);
        // An empty password gives a toast asking for both fields, and the confirm button is left
        // disabled.
        submit(form, "demo", "");
        assertFalse(form.getViewBinding().confirmButton.isEnabled());
        assertEquals("请填写用户名和密码", ShadowToast.getTextOfLatestToast());
        submit(form, "demo", "wrong");
        // Once both fields have text the button is enabled again, and the server's wrong-password
        // reply comes back as a toast.
        assertTrue(form.getViewBinding().confirmButton.isEnabled());
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screens[1].isFinishing());
        // A failed login keeps the form open and writes nothing.
        assertTrue(auth.getAll().isEmpty());
        assertFalse(SessionState.loggedIn.getValue());

        // The hint link opens the registration form for a result from the login form.
        form.getViewBinding().hint.performClick();
        Intent registerIntent = shadowOf(screens[1]).getNextStartedActivityForResult().intent;
        Activity register = Robolectric.buildActivity(FragmentHostActivity.class, registerIntent).setup().get();
        submit(form(register), "demo", "secret", "新人");
        // "demo" already exists, so registration must fail with the taken-name toast.
        waitFor(() -> "用户名已被注册".equals(ShadowToast.getTextOfLatestToast()));
        String name = "new" + System.nanoTime();
        submit(form(register), name, "secret", "新人");
        waitFor(register::isFinishing);
        // Passes the register screen's result to the login form, which must then finish OK. The
        // Mine title switching to the new nickname shows that registering also signs in.
        shadowOf(screens[1]).receiveResult(registerIntent, shadowOf(register).getResultCode(), null);
        assertTrue(screens[1].isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screens[1]).getResultCode());
        waitFor(() -> "新人".equals(mine.binding.titleText.getText().toString()));
        assertEquals(name, auth.getString("auth_username", ""));
    }

    /** Answers the activity's permission request as the system does, with one result for each permission. */
    private static void answer(Activity activity, int grant) {
        // Robolectric turns a permission request into a started activity; the answer is sent back
        // as its result with the extras the framework reads.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The two-entry results array assumes STORAGE_PERMISSIONS lists two permissions; each gets
        // the same grant value.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", StoragePermissions.STORAGE_PERMISSIONS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{grant, grant}));
    }

    @Test
    public void localMusicAsksForStorageThenListsTheDevicesSongsAndPlaysFromOne() throws Exception {
        // Two songs in the device's media store (Robolectric's media provider).
        java.util.List<String> uris = new java.util.ArrayList<>();
        // Inserts two songs of 240000 ms (four minutes) each; is_music=1 makes them count as
        // music, and their content URIs are kept to check playback.
        for (String[] song : new String[][]{{"晴天", "叶惠美"}, {"夜曲", "十一月的萧邦"}}) {
            ContentValues values = new ContentValues();
            values.put("title", song[0]);
            values.put("artist", "周杰伦");
            values.put("album", song[1]);
            values.put("duration", 240000);
            values.put("is_music", 1);
            uris.add(RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values).toString());
        }
        MineFragment mine = mine();
        // The local music entry starts a FragmentHostActivity whose content fragment is
        // LocalMusicFragment.
        mine.binding.localMusicSection.performClick();
        Intent intent = shadowOf(mine.requireActivity()).getNextStartedActivity();
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        LocalMusicFragment screen = (LocalMusicFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);

        // Refused: the hint shows; a tap on it asks again, and granted the songs show.
        answer(host, -1);
        TextView hint = host.findViewById(R.id.state_text);
        assertEquals("需要存储权限才能读取本地音乐", hint.getText().toString());
        ((View) hint.getParent()).performClick();
        answer(host, 0);
        // The song list is the first child of the fragment's root view.
        RecyclerView list = (RecyclerView) ((ViewGroup) screen.getView()).getChildAt(0);
        waitFor(() -> list.isShown() && list.getChildCount() == 2);
        // The second row shows the first inserted song, so clicking it must play uris.get(0).
        assertEquals("晴天 - 周杰伦", ((TextView) list.getChildAt(1).findViewById(R.id.row_info)).getText().toString());

        // A row plays the list from its song, from its content URI with no call for a song URL.
        list.getChildAt(1).performClick();
        PlaybackController controller = SessionState.getPlaybackController(RuntimeEnvironment.getApplication());
        waitFor(() -> controller.getPlayer().isPlaying());
        assertEquals(uris.get(0), controller.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        // The queue holds both local songs, not just the one tapped.
        assertEquals(2, ((java.util.List<?>) controller.getPlaylistFlow().getValue()).size());
    }
}
