/*
 * Exercises the karaoke screen reached from the playing screen. Each test queues the server
 * playlist on the shared controller, plays a song from 30 s, and opens the main, playing and
 * karaoke screens in turn. The karaoke screen pauses the main player and plays its own. The tests
 * check which audio is chosen, the microphone permission path and the volume, effect and
 * visualizer controls. They also check that leaving stops the karaoke player and microphone loop
 * and hands the main player back its song, position and playing state.
 */
package me.wcy.music.main.playing;

import androidx.media3.common.PlaybackException;
import static me.wcy.music.TestServer.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioRecord;
import android.os.Looper;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVisualizer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import androidx.media3.common.MediaItem;
import app.binding.PlayerBinding;
import app.mediaitems.MediaItems;
import app.state.PlaybackController;
import app.state.SessionState;
import app.state.PlayState;
import me.wcy.music.R;
import me.wcy.music.TestServer;
import me.wcy.music.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class KaraokeActivityTest {
    /**
     * This is the app-wide controller from SessionState; the karaoke screen pauses it on open and
     * must restore it on leave.
     */
    private PlaybackController controller;
    private final ArrayList<MediaItem> songs = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        controller = SessionState.getPlaybackController(RuntimeEnvironment.getApplication());
        // Every test uses the same playlist and picks songs by index.
        songs.addAll(TestServer.playlistSongs(3001));
    }


    /** Plays the song from 30 s, opens the playing screen, waits for its lyrics, then taps the karaoke button. */
    private ActivityController<KaraokeActivity> open(MediaItem song, boolean keepLyrics) throws InterruptedException {
        controller.setQueue(songs, song);
        // Songs are compared by identity, so the wait ends only when the queued item itself is
        // current and playing.
        waitFor(() -> controller.getPlayStateFlow().getValue() == PlayState.Playing.instance && controller.getCurrentSongFlow().getValue() == song);
        // Positions are in milliseconds; leaveAndCheckRestored expects these 30 s back afterwards.
        controller.seekTo(30000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.play_bar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PlayingActivity playing = Robolectric.buildActivity(PlayingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // By this point the playing screen holds the lyrics and has its lyrics file for this song.
        // Deleting that file below therefore leaves the karaoke screen without lyrics, as the
        // first test asserts.
        waitFor(() -> playing.getBinding().lyricsView.hasLrc());
        if (!keepLyrics) {
            new File(RuntimeEnvironment.getApplication().getExternalFilesDir("music_lrc"), song.mediaId + ".lrc").delete();
        }
        playing.getBinding().karaokeButton.performClick();
        // The karaoke screen is built from the intent the button started, and its controller is
        // returned so the caller can drive its lifecycle.
        return Robolectric.buildActivity(KaraokeActivity.class, shadowOf(playing).getNextStartedActivity()).setup();
    }

    /** Leaving gives the main player back its song at 30 s, playing. */
    private void leaveAndCheckRestored(ActivityController<KaraokeActivity> karaoke, MediaItem song) {
        assertTrue(karaoke.get().isFinishing());
        // Running pause, stop and destroy is what releases the karaoke player, so its field must
        // be null afterwards.
        karaoke.pause().stop().destroy();
        assertNull(karaoke.get().player);
        assertSame(song, controller.getCurrentSongFlow().getValue());
        assertEquals(PlayState.Playing.instance, controller.getPlayStateFlow().getValue());
        long position = (Long) controller.getProgressFlow().getValue();
        // The window up to 31 000 allows for a little playback between the seek and this check;
        // the message shows the actual position on failure.
        assertTrue(String.valueOf(position), position >= 30000 && position < 31000);
    }

    @Test
    public void withoutAccompanimentTheOriginalPlaysAndWithoutMicPermissionTheMicIsOff() throws Exception {
        MediaItem song = songs.get(2);
        ActivityController<KaraokeActivity> karaoke = open(song, false);
        KaraokeActivity activity = karaoke.get();
        PlayerBinding views = activity.getBinding();
        // Opening the karaoke screen pauses the main controller while the screen's own player
        // takes over.
        assertEquals(PlayState.Paused.instance, controller.getPlayStateFlow().getValue());
        assertEquals("旧时光", views.includedControls.titleView.getText().toString());
        assertEquals("陈默", views.includedControls.artistView.getText().toString());
        assertEquals("暂无歌词", views.lyricsView.getLabel());
        assertFalse(views.lyricsView.hasLrc());

        // The server has no accompaniment for this song (404): the original, with its stream URL, plays from 30 s.
        waitFor(() -> activity.player.isPlaying());
        assertEquals(song.mediaId, activity.player.getCurrentMediaItem().mediaId);
        assertTrue(activity.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/song/1007.mp3"));
        assertTrue(activity.player.getCurrentPosition() >= 30000);
        assertEquals("🎤 开始唱吧!", views.statusText.getText().toString());

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The screen asks for the microphone under request code 1001, and the test answers that
        // same code with a denial.
        assertEquals(1001, request.requestCode);
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(1001, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("需要麦克风权限才能 K 歌", ShadowToast.getTextOfLatestToast());
        assertFalse(views.micButton.isEnabled());
        assertNull(activity.audioRecord);

        // The original failing too is reported, not reloaded again.
        activity.playerListener.onPlayerError(new PlaybackException("gone", null, 2005));
        assertEquals("播放失败: ERROR_CODE_IO_FILE_NOT_FOUND", views.statusText.getText().toString());

        views.includedControls.backButton.performClick();
        leaveAndCheckRestored(karaoke, song);
    }

    @Test
    public void accompanimentPlaysWithTheMicLoopAndTheControlsWork() throws Exception {
        // Granting the permission before opening lets the screen start recording at once, without
        // a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MediaItem song = songs.get(0);
        ActivityController<KaraokeActivity> karaoke = open(song, true);
        KaraokeActivity activity = karaoke.get();
        PlayerBinding views = activity.getBinding();
        waitFor(() -> activity.player.isPlaying());
        assertTrue(activity.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/karaoke/1001.mp3"));
        assertEquals("🎤 开始唱吧!", views.statusText.getText().toString());
        assertTrue(views.lyricsView.hasLrc());
        // Playback started from 30 s, so the highlighted lyric must move past the first line.
        waitFor(() -> views.lyricsView.getCurrentLine() > 0);

        assertEquals(AudioRecord.RECORDSTATE_RECORDING, activity.audioRecord.getRecordingState());
        assertTrue(activity.running && activity.playbackThread.isAlive());
        // The thread is kept so the test can check after leaving that the loop ended.
        Thread loop = activity.playbackThread;

        views.accompanimentSeekBar.setProgress(40);
        // Seekbar progress maps to a volume from 0 to 1: 40 gives 0.4 on the accompaniment player,
        // and 30 gives 0.3 for the voice.
        assertEquals(0.4f, activity.player.getVolume(), 0.001f);
        views.vocalSeekBar.setProgress(30);
        assertEquals(0.3f, activity.vocalVolume, 0.001f);
        views.effectSeekBar.setProgress(100);
        // Setting the effect to full turns the reverb on.
        assertTrue(((karaoke.EffectSeekBarListener) shadowOf(views.effectSeekBar).getOnSeekBarChangeListener()).reverb.getEnabled());

        views.micButton.performClick();
        assertFalse(activity.micEnabled);
        assertEquals("麦克风已静音", ShadowToast.getTextOfLatestToast());
        views.playButton.performClick();
        assertFalse(activity.player.isPlaying());
        // The icon is checked by the resource it was created from: paused shows the play icon, and
        // playing shows the pause icon.
        assertEquals(android.R.drawable.ic_media_play, shadowOf(views.playButton.getDrawable().getCurrent()).getCreatedFromResId());
        views.playButton.performClick();
        assertTrue(activity.player.isPlaying());
        assertEquals(android.R.drawable.ic_media_pause, shadowOf(views.playButton.getDrawable().getCurrent()).getCreatedFromResId());

        // Every FFT capture is filled with the constant 60, so the spectrum must show a nonzero
        // level for bar 5.
        shadowOf(activity.visualizerHolder.visualizer).setSource(new ShadowVisualizer.VisualizerSource() {
            @Override
            public int getFft(byte[] fft) {
                Arrays.fill(fft, (byte) 60);
                return 0;
            }
        });
        waitFor(() -> {
            // Each round advances the main looper clock by 20 ms, so the timed visualizer capture
            // and redraw get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return views.spectrumView.barLevels[5] > 0;
        });
        // A frame of 128 values is read within its own bins.
        activity.visualizerHolder.callback.invoke(new byte[128]);

        // Ready again, after buffering or a seek, keeps the position and the one visualizer.
        app.ui2.VisualizerState visualizer = activity.visualizerHolder;
        activity.player.seekTo(60000);
        // 2 and 3 are Player.STATE_BUFFERING and STATE_READY. On ready the screen must neither
        // seek back nor build a new visualizer.
        activity.playerListener.onPlaybackStateChanged(2);
        activity.playerListener.onPlaybackStateChanged(3);
        assertSame(visualizer, activity.visualizerHolder);
        assertTrue(activity.player.getCurrentPosition() >= 60000);

        views.backButton.performClick();
        leaveAndCheckRestored(karaoke, song);
        // Leaving must stop the loop; the join waits up to a second for it to end.
        loop.join(1000);
        assertFalse(loop.isAlive());
    }
}
