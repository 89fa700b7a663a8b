/*
 * Robolectric tests for the discover screen of MainActivity, run against TestServer. Setup starts
 * the server and builds the activity. It then finds HomeFragment and polls until the banner, the
 * playlist grid and the first chart card have loaded. Helpers find the visible page among a
 * pager's children, bind card rows, swipe the banner with raw touch events and read the route path
 * of the next started activity. They also wait for the player's current song. Tests click banners,
 * cards, rows and entries and check the route, toast, dialog or playback each one triggers. The
 * API domain is reset after each test.
 */
package app.home;

import static me.wcy.music.TestServer.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.media3.common.MediaItem;
import app.banner.BannerData;
import app.binding.ImageThreeTextBinding;
import app.binding.ShapeTextBinding;
import app.binding.TwoImageTwoTextBinding;
import app.dialog.ActionDialog;
import app.settings.ApiSettings;
import app.song.SongItemAdapter;
import model.PlaylistData;
import music.api.MusicApi;
import me.wcy.music.TestServer;
import me.wcy.music.main.MainActivity;
import me.wcy.music.main.playing.PlayingActivity;

@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {
    /**
     * The base URL TestServer.start returns; it is used to restore the API domain and to check the
     * banner's web link.
     */
    private String server;
    private MainActivity main;
    private ShadowActivity shadow;
    private HomeFragment home;

    @Before
    public void start() throws Exception {
        server = TestServer.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadow = Shadows.shadowOf(main);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = (HomeFragment) fragment;
            }
        }
        // Polls until there are 3 banner pages, 6 playlist tiles and a visible chart card whose
        // third row has text. Tests can then read these views without waiting.
        waitFor(() -> home.binding.banner.getChildCount() == 3 && home.binding.list.getChildCount() == 6
                && card() != null && row(card(), 2).detailText.getText().length() > 0);
    }

    @After
    public void reset() {
        // entriesOpenTheirScreens blanks the domain, so it is put back after every test.
        ApiSettings.preferences.setApiDomain(server);
    }


    /**
     * Returns the first VISIBLE child, or null while no page is visible, for example before the
     * pager has laid out.
     */
    private static View shown(ViewGroup pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getVisibility() == View.VISIBLE) {
                return pages.getChildAt(i);
            }
        }
        return null;
    }

    private ShapeTextBinding card() {
        View page = shown(home.binding.pager);
        // Null until a page is visible; setup's wait depends on this.
        return page == null ? null : ShapeTextBinding.bind(page);
    }

    /** Swipes the banner from right to left, to its next page. */
    private void swipe() {
        // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState. This is a
        // 200-pixel leftward drag at y=50, with every event at time 0.
        for (int[] event : new int[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            home.binding.banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, event[0], event[1], 50, 0));
        }
    }

    private static ImageThreeTextBinding row(ShapeTextBinding card, int index) {
        // The card's panel holds one row per song, indexes 0 to 2.
        return ImageThreeTextBinding.bind(card.panel.getChildAt(index));
    }

    private void click(View view) {
        view.performClick();
        // Runs the work the click posted to the main thread, such as navigation, before the test
        // asserts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent assertRoute(String path) {
        // Routes are started as activities with a URI; the path picks the screen and the returned
        // intent lets callers read extras such as "id".
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(path, intent.getData().getPath());
        return intent;
    }

    private void assertCurrentSong(String id, int queueSize) throws InterruptedException {
        // Playback starts asynchronously, so this polls until the current media id matches; then
        // the queue length shows whether one song or a whole list was queued.
        waitFor(() -> home.playerController.getCurrentSongFlow().getValue() != null
                && id.equals(((MediaItem) home.playerController.getCurrentSongFlow().getValue()).mediaId));
        assertEquals(queueSize, ((List<?>) home.playerController.getPlaylistFlow().getValue()).size());
    }

    @Test
    public void showsBannersPlaylistsAndTopListsWithFirstSongs() throws Exception {
        assertEquals("华语流行精选", TwoImageTwoTextBinding.bind(home.binding.list.getChildAt(0)).titleText.getText().toString());
        assertEquals("开车必听", TwoImageTwoTextBinding.bind(home.binding.list.getChildAt(5)).titleText.getText().toString());
        ShapeTextBinding card = card();
        assertEquals("飙升榜", card.text.getText().toString());
        // Row titles are rank numbers starting at "1"; the song name is in detailText and the
        // artist in subtitleText.
        assertEquals("1", row(card, 0).titleText.getText().toString());
        assertEquals("雨后彩虹", row(card, 0).detailText.getText().toString());
        assertEquals("陈默", row(card, 0).subtitleText.getText().toString());
        assertEquals("霓虹街角", row(card, 1).detailText.getText().toString());
        assertEquals("晴空下的约定", row(card, 2).detailText.getText().toString());
        // Page 1 of the pager is the new-songs chart card, and its rows load after the switch.
        home.binding.pager.setCurrentItem(1);
        waitFor(() -> row(card(), 0).detailText.getText().length() > 0);
        assertEquals("新歌榜", card().text.getText().toString());
        assertEquals("山间小路", row(card(), 0).detailText.getText().toString());

        // The card bound again to a list of one song hides the rows that list has no song for.
        PlaylistData one = new Gson().fromJson("{id:4002, name:'新歌榜'}", PlaylistData.class);
        // Fetches the tracks of playlist 4002; the assertions below expect a single song.
        one.setSongs(((detail.PlaylistTracksData) TestServer.call(c -> MusicApi.api.getPlaylistTracks(4002, 1, 0, null, c))).getSongs());
        new SongItemAdapter(new PlaylistDetailCallback(home)).bind(card(), one, 1);
        assertEquals(View.VISIBLE, row(card(), 0).rootView.getVisibility());
        // Rows beyond the list's length are GONE, not left showing old songs.
        assertEquals(View.GONE, row(card(), 1).rootView.getVisibility());
        assertEquals(View.GONE, row(card(), 2).rootView.getVisibility());
    }

    @Test
    public void eachBannerKindDoesItsAction() throws Exception {
        ViewGroup banner = home.binding.banner;
        click(shown(banner));
        // The first banner plays song 1008 as a one-song queue and opens PlayingActivity.
        assertCurrentSong("1008", 1);
        assertEquals(PlayingActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        swipe();
        click(shown(banner));
        Intent browser = shadow.getNextStartedActivity();
        // After a swipe the second banner opens its URL, served by the test server, in a browser.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server + "event.html", browser.getDataString());

        // Lets three seconds of main-looper time pass, which moves the banner on to its next page
        // before the click.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click(shown(banner));
        assertEquals(3001L, assertRoute("/playlist/detail").getLongExtra("id", 0));
    }

    @Test
    public void bannerClickBranches() {
        ImageView view = new ImageView(main);
        // A listener with no banner data starts nothing.
        new BannerClickListener(null, home, view).onClick(view);
        assertNull(shadow.getNextStartedActivity());
        // A null URL no longer throws: the banner's target id is opened.
        BannerData noUrl = new Gson().fromJson("{\"targetId\":3002,\"url\":null}", BannerData.class);
        new BannerClickListener(noUrl, home, view).onClick(view);
        assertEquals(3002L, assertRoute("/playlist/detail").getLongExtra("id", 0));
        BannerData nothing = new Gson().fromJson("{\"targetId\":0,\"url\":\"\"}", BannerData.class);
        // A target id of 0 with an empty URL opens nothing.
        new BannerClickListener(nothing, home, view).onClick(view);
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void entriesOpenTheirScreens() {
        click(home.binding.playlistSquareEntry);
        assertRoute("/playlist/square");
        click(home.binding.rankingEntry);
        assertRoute("/ranking");
        // Both the ranking entry and its "more" link open the ranking route.
        click(home.binding.rankingMore);
        assertRoute("/ranking");
        click(home.binding.searchButton);
        assertRoute("/search");
        click(home.binding.personalFmEntry);
        // The personal FM entry has no screen yet; it only shows a "coming soon" toast.
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        click(home.binding.panel);
        // The panel button opens the navigation drawer on the start side.
        assertTrue(main.getBinding().drawerLayout.isDrawerOpen(GravityCompat.START));

        ApiSettings.preferences.setApiDomain("");
        // With no domain, search shows a prompt dialog instead of routing.
        click(home.binding.searchButton);
        assertNull(shadow.getNextStartedActivity());
        ActionDialog prompt = (ActionDialog) ShadowDialog.getLatestDialog();
        assertEquals("请先设置云音乐API域名", prompt.message.toString());
    }

    @Test
    public void cardsOpenTheirDetailAndPlay() throws Exception {
        click(card().rootView);
        // Clicking the card opens its chart's detail screen, playlist 4001.
        assertEquals(4001L, assertRoute("/playlist/detail").getLongExtra("id", 0));
        click(row(card(), 1).rootView);
        // Clicking a row queues the whole five-song chart and starts at that row's song, 1004.
        assertCurrentSong("1004", 5);

        TwoImageTwoTextBinding playlist = TwoImageTwoTextBinding.bind(home.binding.list.getChildAt(2));
        click(playlist.rootView);
        assertEquals(3003L, assertRoute("/playlist/detail").getLongExtra("id", 0));
        click(playlist.rightIcon);
        // The tile's right icon plays the playlist at once: three songs, starting with 1002.
        assertCurrentSong("1002", 3);
    }
}
