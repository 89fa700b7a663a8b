/*
 * Plays a playlist fetched from the test server through the shared playback controller and checks
 * what follows from it. The tests check the controller's flows, the foreground service, the main
 * screen's play bar, a queue restored by a freshly built component, and the sleep timer in the
 * navigation drawer. `setUp` builds `songs` once per test, and every test hands that same list to
 * `setQueue`. Time moves only when the tests advance the main looper's clock, so auto-advance,
 * progress and timer countdowns are driven by `idle` and checked right after it.
 */
package app.state;

import static me.wcy.music.TestServer.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import androidx.media3.common.MediaItem;
import app.mediaitems.MediaItems;
import app.song2.SongData;
import app.songs.Song;
import detail.PlaylistTracksData;
import me.wcy.music.AppComponent;
import me.wcy.music.TestServer;
import me.wcy.music.main.MainActivity;
import me.wcy.music.main.playing.PlayingActivity;
import me.wcy.music.service.MusicService;
import me.wcy.music.widget.PlayBar;
import music.api.MusicApi;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    /**
     * Obtained from `SessionState` rather than built here, so the play bar and service the tests
     * inspect are assumed to observe this same instance.
     */
    private PlaybackController controller;
    /**
     * Every test compares the flows against these exact instances, because `playing` checks with
     * `==`.
     */
    private ArrayList<MediaItem> songs;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        controller = SessionState.getPlaybackController(RuntimeEnvironment.getApplication());
        // Bridges the callback-style API call into a blocking call that returns the parsed
        // playlist.
        PlaylistTracksData tracks = TestServer.call(c -> MusicApi.ApiHolder.getService().getPlaylistTracks(3001, null, null, null, c));
        songs = new ArrayList<>();
        for (SongData s : tracks.getSongs()) {
            // Takes only the first artist and the album picture of each track, so a track with no
            // artists would fail here with an index error.
            songs.add(MediaItems.toMediaItem(new Song(s.getSongId(), s.getName(), s.getArtists().get(0).getName(), s.getAlbum().getPicUrl(), "", s.getDuration())));
        }
    }


    /**
     * Advances the main looper's clock by `duration` and runs whatever falls due in that time,
     * which stands in for real playback time.
     */
    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private boolean playing(int index) {
        // Compares by identity, so it holds only if the controller exposes the very `MediaItem`
        // object from `songs`, not an equal copy.
        return controller.getPlayStateFlow().getValue() == PlayState.Playing.instance && controller.getCurrentSongFlow().getValue() == songs.get(index);
    }

    @Test
    public void playsThePlaylistInOrderAndFlowsFollowNextPauseAndSeek() throws Exception {
        controller.setQueue(songs, songs.get(0));
        waitFor(() -> playing(0));
        assertEquals(songs, controller.getPlaylistFlow().getValue());
        // The duration flow must match the metadata duration of the item that is playing.
        assertEquals(MediaItems.getDuration(songs.get(0).mediaMetadata), controller.getDurationFlow().getValue());
        assertEquals(MusicService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        // Robolectric does not run the started service by itself, so the test builds one and
        // delivers a start command to see the notification it posts.
        MusicService service = Robolectric.buildService(MusicService.class).create().startCommand(0, 1).get();
        assertEquals("晴空下的约定", shadowOf(service).getLastForegroundNotification().extras.getCharSequence("android.title").toString());

        // Advances exactly the first song's length, after which the controller must have moved on
        // to index 1 by itself.
        idle(Duration.ofMillis(MediaItems.getDuration(songs.get(0).mediaMetadata)));
        waitFor(() -> playing(1));

        controller.seekTo(60000);
        // The progress flow updates at once on seek, without waiting for a looper tick.
        assertEquals(60000L, controller.getProgressFlow().getValue());
        controller.playPause();
        assertEquals(PlayState.Paused.instance, controller.getPlayStateFlow().getValue());
        idle(Duration.ofSeconds(5));
        // Five seconds pass while paused and the player position stays at 60000.
        assertEquals(60000L, controller.getPlayer().getCurrentPosition());
        controller.playPause();
        idle(Duration.ofSeconds(2));
        // After resuming, two seconds would bring the position to 62000. The assertion accepts
        // 61500 to 62100 around 61800, so a progress value sampled a little earlier still passes.
        assertEquals(61800L, (long) controller.getProgressFlow().getValue(), 300);

        controller.next();
        waitFor(() -> playing(2));
    }

    @Test
    public void playBarFollowsTheSongAndOpensThePlayingScreen() throws Exception {
        // The activity is built before any queue is set, so the bar's first state is the empty
        // one.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlayBar bar = activity.findViewById(me.wcy.music.R.id.play_bar);
        assertEquals(View.GONE, bar.getVisibility());
        controller.setQueue(songs, songs.get(0));
        waitFor(() -> playing(0));
        TextView title = bar.findViewById(me.wcy.music.R.id.tab_title);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("晴空下的约定", title.getText().toString());

        // The test expects the fifth control image to skip to the next song and the sixth to
        // pause.
        bar.findViewById(me.wcy.music.R.id.controller_image_five).performClick();
        waitFor(() -> playing(1));
        assertEquals(songs.get(1).mediaMetadata.title, title.getText().toString());
        bar.findViewById(me.wcy.music.R.id.controller_image_six).performClick();
        assertEquals(PlayState.Paused.instance, controller.getPlayStateFlow().getValue());

        bar.performClick();
        // The click schedules the activity start on the main looper, so it must be drained before
        // reading the started intent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PlayingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void queueIsBackAfterTheAppRestarts() throws Exception {
        // The queue starts at index 2, so the current song is not the first item.
        controller.setQueue(songs, songs.get(2));
        waitFor(() -> playing(2));

        // A new component stands for a fresh app process and restores its queue from what the
        // first controller saved.
        PlaybackController restarted = new AppComponent(RuntimeEnvironment.getApplication()).getPlaybackController();
        // Restoring is asynchronous, so this waits until the full list has been read back.
        waitFor(() -> ((java.util.List<?>) restarted.getPlaylistFlow().getValue()).size() == songs.size());
        java.util.List<MediaItem> queue = (java.util.List<MediaItem>) restarted.getPlaylistFlow().getValue();
        for (int i = 0; i < songs.size(); i++) {
            // Restored items are new objects, so they are compared by id and title, not by
            // identity.
            assertEquals(songs.get(i).mediaId, queue.get(i).mediaId);
            assertEquals(songs.get(i).mediaMetadata.title, queue.get(i).mediaMetadata.title);
        }
        // After the restore the current song is the first item, not the one that was playing.
        assertEquals(songs.get(0).mediaId, ((MediaItem) restarted.getCurrentSongFlow().getValue()).mediaId);
        restarted.playPause();
        waitFor(() -> restarted.getPlayStateFlow().getValue() == PlayState.Playing.instance);
    }

    @Test
    public void sleepTimerStopsPlaybackWhenItsTimeIsUp() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        controller.setQueue(songs, songs.get(0));
        waitFor(() -> playing(0));
        // Row text must match exactly, which works only while no countdown is appended to the
        // title.
        View timerRow = row(activity, "定时停止播放");
        timerRow.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the timer dialog sets ten minutes, as the toast text confirms.
        shadowOf(dialog).clickOnItem(1);
        assertEquals("将在10分钟后停止播放", ShadowToast.getTextOfLatestToast());

        // After 5:00.5 of a ten-minute timer, 4:59.5 is left, and the menu title shows 05:00. The
        // following check, one second later with 4:58.5 left, shows 04:59.
        idle(Duration.ofMinutes(5).plusMillis(500));
        assertEquals("定时停止播放(05:00)", activity.getBinding().navigationView.getMenu().findItem(me.wcy.music.R.id.action_timer).getTitle().toString());
        // The drawer's row shows the time left, and keeps following it while the drawer is open.
        activity.openDrawer();
        assertNotNull(activity.getBinding().navigationView.getBackground());
        assertNotNull(row(activity, "定时停止播放(05:00)"));
        idle(Duration.ofSeconds(1));
        assertNotNull(row(activity, "定时停止播放(04:59)"));
        activity.getBinding().drawerLayout.closeDrawers();
        // The timer has now run past its ten minutes.
        idle(Duration.ofMinutes(5));
        // Looper idling moves only the simulated clock, so this real sleep gives work on other
        // threads time to finish before the last idle.
        Thread.sleep(300);
        idle(Duration.ofSeconds(1));
        assertFalse(controller.getPlayStateFlow().getValue() instanceof PlayState.Playing);
        // Once the timer has fired, the menu title returns to the bare label.
        assertEquals("定时停止播放", activity.getBinding().navigationView.getMenu().findItem(me.wcy.music.R.id.action_timer).getTitle().toString());

        // `timerRow` still refers to the same view, found before its text changed, so it can be
        // clicked again.
        timerRow.performClick();
        // Item 0 of the dialog cancels the timer.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("定时停止播放已取消", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Searches the drawer's menu rows for one whose text equals `title` and returns null when
     * there is none. It assumes every child of the item layout is a `TextView`.
     */
    private static View row(MainActivity activity, String title) {
        ViewGroup rows = activity.getBinding().navigationView.presenter.getItemLayout();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals(title)) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }
}
