/*
 * Drives SongListFragment through two entry points: the /playlist/detail route, built with
 * MusicRequests, and the daily recommendation entry on the home screen. The checks cover the
 * header, tags, paging with a small pageSize, play all starting PlayingActivity, row taps, an
 * empty playlist, and deletes with and without confirmation. They also check the server's refusal
 * for a playlist the user doesn't own. Static state changed by a test (loggedIn, pageSize and
 * deleteConfirm) is put back afterwards so later tests start from the defaults.
 */
package app.songlist;

import static me.wcy.music.TestServer.waitFor;

import static me.wcy.music.TestServer.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.media3.common.MediaItem;
import app.auth.AuthApi;
import app.auth.LoginReq;
import app.auth.RegisterReq;
import app.dialog.ActionDialog;
import app.home.HomeFragment;
import app.music.api.NeteaseApi;
import app.song2.SongData;
import app.state.PlaybackController;
import app.state.SessionState;
import me.wcy.music.R;
import me.wcy.music.TestServer;
import me.wcy.music.main.MainActivity;
import me.wcy.music.main.playing.PlayingActivity;
import music.api.MusicApi;
import prefs.AppSettings;
import route.FragmentHostActivity;
import route.MusicRequests;
import route.RouteRequest;

@RunWith(RobolectricTestRunner.class)
public class SongListTest {
    private PlaybackController controller;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // One controller obtained from SessionState for the application is shared by every screen
        // the tests open.
        controller = SessionState.getPlaybackController(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        SessionState.loggedIn.setValue(false);
        // Restores the static page size that a test lowered to force paging.
        SongListFragment.pageSize = 20;
    }


    private static SongListFragment open(Intent intent) {
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        return (SongListFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Opens /playlist/detail with the "id" extra, as a Discover card sends it. */
    private static SongListFragment openPlaylist(long id) {
        // A throwaway activity is the route's source, and navigate only records the intent that
        // open then builds.
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteRequest.MusicRequestBuilder request = MusicRequests.builder(from);
        request.uri = Uri.parse("/playlist/detail");
        request.extras.putExtra("id", id);
        request.navigate();
        return open(shadowOf(from).getNextStartedActivity());
    }

    private static List<SongData> tracks(long pid) throws InterruptedException {
        // Reads the playlist straight from the server, independent of what the screen shows.
        return ((detail.PlaylistTracksData) call(c -> MusicApi.api.getPlaylistTracks(pid, null, null, null, c))).getSongs();
    }

    private static String row(SongListFragment screen, int index) {
        // Child 0 of the list is the "共N首" header, so song rows start at index + 1.
        return ((TextView) screen.binding.list.getChildAt(index + 1).findViewById(R.id.row_info)).getText().toString();
    }

    private boolean playing(String id) {
        MediaItem song = (MediaItem) controller.getCurrentSongFlow().getValue();
        return song != null && song.mediaId.equals(id);
    }

    /** Taps the row's 删除 and confirms it, or checks that no confirmation is asked. */
    private static void deleteRow(SongListFragment screen, int index, boolean confirm) {
        screen.binding.list.getChildAt(index + 1).performLongClick();
        LinearLayout menu = ShadowDialog.getLatestDialog().findViewById(R.id.list_container);
        assertEquals("删除", ((TextView) menu.getChildAt(0).findViewById(R.id.btn)).getText().toString());
        // The dialog count is taken before the tap so that the no-confirmation path can prove no
        // new dialog was shown.
        int dialogs = ShadowDialog.getShownDialogs().size();
        menu.getChildAt(0).performClick();
        if (confirm) {
            ((ActionDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        } else {
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        }
    }

    @Test
    public void playlistDetailShowsThePlaylistPagesInSongsAndPlays() throws Exception {
        // A page size of 3 makes the four-song playlist load in two pages: 3 rows first, then 4
        // after scrolling.
        SongListFragment.pageSize = 3;
        SongListFragment screen = openPlaylist(3006);
        waitFor(() -> screen.getViewModel().rows.size() == 3);
        assertEquals("开车必听", screen.binding.titleText.getText().toString());
        assertEquals("流行", ((TextView) screen.binding.tagsLayout.getChildAt(0)).getText().toString());
        assertEquals("摇滚", ((TextView) screen.binding.tagsLayout.getChildAt(1)).getText().toString());
        // The header shows the full total of 4 while only the first page is loaded.
        assertEquals("共4首", ((TextView) screen.binding.list.getChildAt(0)).getText().toString());
        assertEquals("Midnight Drive - Echo Lane", row(screen, 0));
        waitFor(() -> screen.binding.cover.getDrawable() != null);

        screen.binding.list.scrollToPosition(3);
        waitFor(() -> screen.getViewModel().rows.size() == 4);
        assertEquals("夜航船 - 苏小北", row(screen, 3));

        // Play all starts with the first song, 1006, and opens PlayingActivity.
        screen.binding.playAllButton.performClick();
        waitFor(() -> playing("1006"));
        assertEquals(PlayingActivity.class.getName(), shadowOf(screen.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        // Child 3 is song row 2 because of the header, and tapping it plays 1004 while keeping all
        // four songs queued.
        screen.binding.list.getChildAt(3).performClick();
        waitFor(() -> playing("1004"));
        assertEquals(4, ((List<?>) controller.getPlaylistFlow().getValue()).size());

        // A new account's liked list has no songs: play all plays nothing and opens nothing.
        AuthApi auth = (AuthApi) AuthApi.Companion.api.getValue();
        long uid = ((api.ApiResponse<app.auth.AuthData>) call(c -> auth.register(new RegisterReq("e" + System.nanoTime(), "pw", "新人"), c))).data.getUserId();
        long liked = ((userplaylist.UserPlaylistData) call(c -> NeteaseApi.DefaultImpls.fetchDefaultPlaylists$default(NeteaseApi.Companion.getApi(), uid, c))).getPlaylists().get(0).getId();
        SongListFragment empty = openPlaylist(liked);
        waitFor(() -> "共0首".equals(((TextView) empty.binding.list.getChildAt(0)).getText().toString()));
        empty.binding.playAllButton.performClick();
        // Play all on an empty list starts no activity and leaves 1004 playing.
        assertNull(shadowOf(empty.requireActivity()).getNextStartedActivity());
        assertTrue(playing("1004"));
    }

    @Test
    public void deletingASongRemovesItFromTheOwnPlaylistAndShowsTheServersRefusalForAnother() throws Exception {
        AuthApi auth = (AuthApi) AuthApi.Companion.api.getValue();
        long uid = ((api.ApiResponse<app.auth.AuthData>) call(c -> auth.login(new LoginReq("demo", "demo123"), c))).data.getUserId();
        // The session flag is set by hand here, and tearDown clears it again.
        SessionState.loggedIn.setValue(true);
        NeteaseApi api = NeteaseApi.Companion.getApi();
        long pid = ((userplaylist.UserPlaylistData) call(c -> NeteaseApi.DefaultImpls.fetchDefaultPlaylists$default(api, uid, c))).getPlaylists().get(0).getId();
        // Adds 1005 and 1007, then takes the count from the server so the checks below are
        // relative to whatever the playlist already held.
        call(c -> api.updatePlaylistTracks(pid, "1005,1007", "add", c));
        int count = tracks(pid).size();

        SongListFragment own = openPlaylist(pid);
        waitFor(() -> own.getViewModel().rows.size() == count);
        assertEquals("旧时光 - 陈默", row(own, 0));
        deleteRow(own, 0, true);
        waitFor(() -> own.getViewModel().rows.size() == count - 1);
        assertEquals("山间小路 - 苏小北", row(own, 0));
        List<SongData> left = tracks(pid);
        assertEquals(count - 1, left.size());
        // The server's first track after the delete is 1005, which matches the new first row on
        // screen.
        assertEquals(1005, left.get(0).getSongId());

        // With the confirmation turned off, 删除 removes the song at once.
        AppSettings.deleteConfirm.setValue(AppSettings.INSTANCE, null, "false");
        deleteRow(own, 0, false);
        waitFor(() -> own.getViewModel().rows.size() == count - 2);
        assertEquals(count - 2, tracks(pid).size());
        AppSettings.deleteConfirm.setValue(AppSettings.INSTANCE, null, "true");

        // Playlist 3001 belongs to another user: the confirmed delete is refused with a toast and
        // all four rows stay.
        SongListFragment other = openPlaylist(3001);
        waitFor(() -> other.getViewModel().rows.size() == 4);
        deleteRow(other, 0, true);
        waitFor(() -> "只能修改自己的歌单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, other.getViewModel().rows.size());
    }

    @Test
    public void recommendedSongsFromTheDiscoverEntryPlay() throws Exception {
        SessionState.loggedIn.setValue(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).binding.dailyRecommendEntry.performClick();
            }
        }
        // Idling runs the entry's click so the started intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        SongListFragment screen = open(shadowOf(main).getNextStartedActivity());
        waitFor(() -> screen.getViewModel().rows.size() == 8);
        assertEquals("每日推荐", screen.binding.titleText.getText().toString());
        assertEquals("晴空下的约定 - 林一", row(screen, 0));

        screen.binding.playAllButton.performClick();
        // Play all on the recommendation list starts with 1001 and queues all eight songs.
        waitFor(() -> playing("1001"));
        assertEquals(8, ((List<?>) controller.getPlaylistFlow().getValue()).size());
    }
}
