/*
 * Walks from the Discover entries on the main screen to the playlist square and the ranking
 * screen, with TestServer supplying the data. openEntry fires the HomeFragment click listener for
 * a mode, then builds the FragmentHostActivity from the recorded intent and returns its content
 * fragment. texts reads one TextView from every laid-out child of a list. detailOpenedBy clicks a
 * view and checks that the next started activity routes to SongListFragment. Loads are
 * asynchronous, so the tests wait with waitFor before asserting.
 */
package app.playlist.square;

import static me.wcy.music.TestServer.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.media3.common.MediaItem;
import app.home.HomeFragment;
import app.home.PlaylistClickListener;
import app.music.ui.RankingFragment;
import app.state.PlaybackController;
import app.songlist.SongListFragment;
import app.state.SessionState;
import me.wcy.music.R;
import me.wcy.music.TestServer;
import me.wcy.music.main.MainActivity;
import model.PlaylistData;
import paging.TabPagerAdapter;
import route.FragmentHostActivity;
import server.MusicServer;

@RunWith(RobolectricTestRunner.class)
public class SquareRankingTest {
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // The server starts before MainActivity is built, so the first loads the activity makes
        // reach it.
        TestServer.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }


    /** Clicks the Discover entry (0: square, 1: ranking) and opens the screen it starts. */
    private Fragment openEntry(int mode) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                // The listener built with the mode is invoked directly, without a view, and only
                // for the HomeFragment.
                new PlaylistClickListener((HomeFragment) fragment, mode).onClick(null);
            }
        }
        // Robolectric only records the started intent, so the host activity is built by hand from
        // it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        return host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Reads only children that are laid out, so the list reflects the rows on screen, and every
     * child must contain a TextView with that id.
     */
    private static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static Intent detailOpenedBy(Fragment screen, View view) {
        view.performClick();
        // Idling the main looper runs the work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(screen.requireActivity()).getNextStartedActivity();
        assertEquals(SongListFragment.class.getName(), intent.getStringExtra(FragmentHostActivity.FRAGMENT));
        return intent;
    }

    @Test
    public void squareShowsTagTabsWithTheirPlaylistsPagesOnAndOpensTheDetail() throws Exception {
        // Adds 22 playlists under the tag 轻音乐, which makes that tag the sixth tab and gives it
        // more than one page.
        MusicServer.addPlaylists("轻音乐", 22);
        PlaylistSquareFragment square = (PlaylistSquareFragment) openEntry(0);
        TabLayout tabs = square.getBinding().getValue().tabs;
        ViewPager2 pager = square.getBinding().getValue().pager;
        waitFor(() -> tabs.getTabCount() == 6);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(List.of("华语", "流行", "摇滚", "民谣", "电子", "轻音乐"), titles);
        // A tag list pushed after the tabs exist doesn't rebuild them, so the count stays at 6.
        square.getViewModel().getValue().getTagFlow().setValue(List.of("其他"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, tabs.getTabCount());

        tabs.getTabAt(2).view.performClick();
        assertEquals(2, pager.getCurrentItem());
        // The adapter's fragments list is indexed like the tabs, so index 2 is the tab for 摇滚.
        PlaylistTabFragment rock = (PlaylistTabFragment) ((TabPagerAdapter) pager.getAdapter()).fragments.get(2);
        waitFor(() -> texts(rock.getRecyclerView(), R.id.title_text).equals(List.of("摇滚现场", "开车必听")));
        assertTrue(rock.getView().isShown());

        tabs.getTabAt(5).view.performClick();
        RecyclerView light = ((PlaylistTabFragment) ((TabPagerAdapter) pager.getAdapter()).fragments.get(5)).getRecyclerView();
        // The first page lays out 21 children. Scrolling to position 20 loads the next page, which
        // brings the count to 24 with the last of the 22 added playlists at index 23.
        waitFor(() -> light.getChildCount() == 21);
        light.scrollToPosition(20);
        waitFor(() -> light.getChildCount() == 24);
        assertEquals("轻音乐歌单22", texts(light, R.id.title_text).get(23));
        // Scrolling to the end again adds nothing, so the last page has been reached.
        light.scrollToPosition(23);
        waitFor(() -> light.getChildCount() == 24);

        // The first card of that tab opens the detail with id 3005.
        assertEquals(3005L, detailOpenedBy(square, light.getChildAt(0)).getLongExtra("id", 0));
    }

    @Test
    public void rankingShowsTheTopListsAndPlaysOne() throws Exception {
        RankingFragment ranking = (RankingFragment) openEntry(1);
        // The ranking list is the first child of the fragment's root view.
        RecyclerView list = (RecyclerView) ((ViewGroup) ranking.getView()).getChildAt(0);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals(List.of("飙升榜", "新歌榜", "热歌榜"), texts(list, R.id.controller_text_one));
        assertEquals(List.of("每天更新", "每天更新", "每周四更新"), texts(list, R.id.tab_title));
        // The first card's song_container holds its preview rows, one row per song.
        ViewGroup rows = list.getChildAt(0).findViewById(R.id.song_container);
        assertEquals(List.of("雨后彩虹 - 陈默", "霓虹街角 - Echo Lane", "晴空下的约定 - 林一"), texts(rows, R.id.row_info));

        PlaylistData shortList = ranking.getViewModel().getLists().getValue().get(0);
        // With the first list cut to two songs and its card rebound, the third preview row is
        // hidden with GONE, not removed.
        shortList.setSongs(shortList.getSongs().subList(0, 2));
        list.getAdapter().notifyItemChanged(0);
        assertEquals(View.GONE, rows.getChildAt(2).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(1).getVisibility());

        // The more button on the third card opens the detail for list 4003.
        assertEquals(4003L, detailOpenedBy(ranking, list.getChildAt(2).findViewById(R.id.song_more)).getLongExtra("id", 0));

        PlaybackController controller = SessionState.getPlaybackController(RuntimeEnvironment.getApplication());
        list.getChildAt(0).findViewById(R.id.song_play).performClick();
        // Playing the first card loads its five songs into the controller in list order and makes
        // the first one current.
        waitFor(() -> ((List<?>) controller.getPlaylistFlow().getValue()).size() == 5);
        List<String> ids = new ArrayList<>();
        for (Object song : (List<?>) controller.getPlaylistFlow().getValue()) {
            ids.add(((MediaItem) song).mediaId);
        }
        assertEquals(List.of("1008", "1004", "1001", "1006", "1002"), ids);
        assertEquals("1008", ((MediaItem) controller.getCurrentSongFlow().getValue()).mediaId);
    }
}
