/*
 * Exercises the playing screen, opened from the main screen's play bar while the shared controller
 * plays the server playlist. The tests cover the title, cover, lyrics and turning disc, and the
 * seek, play, volume and lyric-tap controls. They also cover lyric download and the per-song lrc
 * cache file, the next and mode buttons, and the current-playlist sheet. The sheet's mode label
 * moves with the controller's mode, and its clear asks for confirmation and then ends the screen.
 */
package me.wcy.music.main.playing;

import static me.wcy.music.TestServer.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.media3.common.MediaItem;
import app.binding.ControllerBinding;
import app.binding.CoverLyricsBinding;
import app.dialog.ActionDialog;
import app.mediaitems.MediaItems;
import app.playlist.CurrentPlaylistFragment;
import app.songs.Song;
import app.state.PlaybackController;
import app.state.SessionState;
import app.state.PlayMode;
import app.state.PlayState;
import me.wcy.lrcview.LrcView;
import me.wcy.music.R;
import me.wcy.music.TestServer;
import me.wcy.music.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class PlayingActivityTest {
    private PlaybackController controller;
    private final ArrayList<MediaItem> songs = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        controller = SessionState.getPlaybackController(RuntimeEnvironment.getApplication());
        songs.addAll(TestServer.playlistSongs(3001));
    }


    /** Plays the song, then opens the playing screen from the main screen's play bar. */
    private PlayingActivity play(MediaItem song) throws InterruptedException {
        // The test waits until the chosen song is current and playing before opening, so the
        // screen starts from a settled state.
        controller.setQueue(songs, song);
        waitFor(() -> controller.getPlayStateFlow().getValue() == PlayState.Playing.instance && controller.getCurrentSongFlow().getValue() == song);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.play_bar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The playing screen is built from the intent the play bar started.
        return Robolectric.buildActivity(PlayingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String currentLine(LrcView view) {
        return view.getLines().get(view.getCurrentLine()).text;
    }

    private static File lrcFile(MediaItem song) {
        // There is one file per mediaId under the app's music_lrc folder; the karaoke test deletes
        // the same path.
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir("music_lrc"), song.mediaId + ".lrc");
    }

    @Test
    public void showsTheSongAndItsControlsWork() throws Exception {
        PlayingActivity activity = play(songs.get(0));
        CoverLyricsBinding views = activity.getBinding();
        assertEquals("晴空下的约定", views.controller.titleText.getText().toString());
        assertEquals(songs.get(0).mediaMetadata.artist.toString(), views.controller.artistText.getText().toString());
        // The wait ends only once lyrics are loaded and the cover is a bitmap whose corner pixel
        // is not 0xff888888, meaning another image has replaced that colour.
        waitFor(() -> views.lyricsView.hasLrc() && views.cover.cover.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) views.cover.cover.getDrawable()).getBitmap().getPixel(0, 0) != 0xff888888);
        assertTrue(views.albumCover.playing);
        // Advancing the looper clock by seven seconds moves the lyrics to the lyricist credit line
        // and turns the disc.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals("作词：" + songs.get(0).mediaMetadata.artist, currentLine(views.lyricsView));
        assertTrue(views.albumCover.discRotation > 0);

        // The listener's start and stop are called around setProgress, as a drag would do, so the
        // seek is applied on release.
        SeekBar.OnSeekBarChangeListener seek = shadowOf(views.controller.seekBar).getOnSeekBarChangeListener();
        seek.onStartTrackingTouch(views.controller.seekBar);
        views.controller.seekBar.setProgress(60000);
        seek.onStopTrackingTouch(views.controller.seekBar);
        assertEquals(60000L, controller.getProgressFlow().getValue());
        // 60 000 ms reads as 01:00, and the highlighted line follows the new position.
        assertEquals("01:00", views.controller.positionText.getText().toString());
        assertEquals("唱给明天的自己听", currentLine(views.lyricsView));

        views.controller.playButton.performClick();
        assertEquals(PlayState.Paused.instance, controller.getPlayStateFlow().getValue());
        // The disc stops only after the posted state change has been handled.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(views.albumCover.playing);

        SeekBar volume = views.volume.seekBar;
        shadowOf(volume).getOnSeekBarChangeListener().onStartTrackingTouch(volume);
        volume.setProgress(3);
        shadowOf(volume).getOnSeekBarChangeListener().onStopTrackingTouch(volume);
        // The volume seekbar's progress is used directly as the STREAM_MUSIC index, so progress 3
        // sets index 3.
        assertEquals(3, ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC));

        // A tap on the lyrics plays from the line shown: it starts at 36 s.
        views.lyricsView.performClick();
        assertEquals(36000L, controller.getProgressFlow().getValue());
        assertEquals(PlayState.Playing.instance, controller.getPlayStateFlow().getValue());

        views.karaokeButton.performClick();
        // The karaoke button only starts KaraokeActivity; nothing is built from that intent here.
        assertEquals(KaraokeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        views.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lyricsAreDownloadedOnceThenReadFromTheirFile() throws Exception {
        File file = lrcFile(songs.get(1));
        // Deleting the file first forces a download, and the loading label shows while it runs.
        file.delete();
        PlayingActivity first = play(songs.get(1));
        assertEquals("歌词加载中…", first.getBinding().lyricsView.getLabel());
        waitFor(() -> first.getBinding().lyricsView.hasLrc());
        // The downloaded lyrics are saved as LRC text that starts with a zero timestamp.
        assertTrue(Files.readString(file.toPath()).startsWith("[00:00.00]"));

        // Overwriting the cache with different text proves that the next screen reads the file
        // rather than the server.
        Files.writeString(file.toPath(), "[00:00.00]本地歌词\n", StandardCharsets.UTF_8);
        // The screen is built without an intent, yet it shows the current song's lyrics from its
        // file.
        PlayingActivity again = Robolectric.buildActivity(PlayingActivity.class).setup().get();
        assertEquals("本地歌词", currentLine(again.getBinding().lyricsView));

        // An id the server has no lyrics for gives the failure label, and no file is written for
        // it.
        MediaItem unknown = MediaItems.toMediaItem(new Song(999999, "无词之歌", "无名", "", "", 1000));
        songs.add(unknown);
        controller.setQueue(songs, unknown);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> "歌词加载失败".equals(again.getBinding().lyricsView.getLabel()));
        assertFalse(again.getBinding().lyricsView.hasLrc());
        assertFalse(lrcFile(unknown).exists());
    }

    @Test
    public void nextPlaysTheQueuesNextSongAndTheModeButtonCyclesWithTheSheet() throws Exception {
        PlayingActivity activity = play(songs.get(0));
        ControllerBinding buttons = activity.getBinding().controller;
        // The previous button is hidden on this screen.
        assertEquals(View.GONE, buttons.previousButton.getVisibility());
        buttons.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String title = songs.get(1).mediaMetadata.title.toString();
        assertEquals(title, buttons.titleText.getText().toString());
        waitFor(() -> activity.getBinding().lyricsView.hasLrc() && currentLine(activity.getBinding().lyricsView).startsWith(title));

        // The button and the sheet share the controller's mode. One tap on the button moves list
        // loop to shuffle, one tap on the sheet moves it to single loop at drawable level 2, and
        // the button then brings it back to list loop.
        buttons.modeButton.performClick();
        buttons.playlistButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView sheetMode = activity.getSupportFragmentManager().findFragmentByTag("CurrentPlaylistFragment").getView().findViewById(R.id.playlist_mode);
        assertEquals("随机播放", buttons.modeButton.getContentDescription().toString());
        assertEquals("随机播放", sheetMode.getText().toString());
        sheetMode.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("单曲循环", buttons.modeButton.getContentDescription().toString());
        assertEquals(2, buttons.modeButton.getDrawable().getLevel());
        buttons.modeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("列表循环", sheetMode.getText().toString());
    }

    @Test
    public void sheetListsTheQueuePlaysAClickClearsAfterConfirmAndCyclesTheMode() throws Exception {
        PlayingActivity activity = play(songs.get(0));
        activity.getBinding().controller.playlistButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CurrentPlaylistFragment sheet = (CurrentPlaylistFragment) activity.getSupportFragmentManager().findFragmentByTag("CurrentPlaylistFragment");
        RecyclerView list = sheet.getView().findViewById(R.id.panel_list);
        // Every queued song has a row, and the current song's row is selected.
        assertEquals(songs.size(), list.getChildCount());
        assertTrue(list.getChildAt(0).isSelected());

        list.getChildAt(2).performClick();
        // A row click plays that song, and the selection moves with it.
        waitFor(() -> controller.getCurrentSongFlow().getValue() == songs.get(2));
        assertTrue(list.getChildAt(2).isSelected());
        assertFalse(list.getChildAt(0).isSelected());
        assertEquals(songs.get(2).mediaMetadata.title.toString(), activity.getBinding().controller.titleText.getText().toString());

        TextView mode = sheet.getView().findViewById(R.id.playlist_mode);
        assertEquals("列表循环", mode.getText().toString());
        List<String> modes = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            mode.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            modes.add(mode.getText().toString());
        }
        // Three taps from list loop pass through shuffle and single loop and back to list loop; a
        // fourth tap leaves the controller in shuffle.
        assertEquals(List.of("随机播放", "单曲循环", "列表循环"), modes);
        mode.performClick();
        assertEquals(PlayMode.Shuffle.instance, controller.getPlayModeFlow().getValue());

        // Clear only opens a confirmation, so the list keeps its rows until the user confirms.
        sheet.getView().findViewById(R.id.playlist_clear).performClick();
        ActionDialog confirm = (ActionDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认清空播放列表？", confirm.message.toString());
        assertEquals(songs.size(), list.getChildCount());
        confirm.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getChildCount());
        assertTrue(((List<?>) controller.getPlaylistFlow().getValue()).isEmpty());
        // Emptying the queue also finishes the playing screen.
        assertTrue(activity.isFinishing());
    }
}
