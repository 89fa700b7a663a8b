/*
 * Drives the home-screen music widget through the real playback controller and checks what its
 * views show. The first test loads a server playlist, queues it, and follows play, pause, next and
 * stop on the widget. Every check reads the widget through shown() and waits with waitFor, because
 * updates arrive asynchronously. The second test calls createState and WidgetState.copy directly
 * and needs no server.
 */
package app.widget;

import static me.wcy.music.TestServer.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import androidx.media3.common.MediaItem;
import app.mediaitems.MediaItems;
import app.song2.SongData;
import app.songs.Song;
import app.state.PlaybackController;
import app.state.SessionState;
import detail.PlaylistTracksData;
import me.wcy.music.R;
import me.wcy.music.TestServer;
import music.api.MusicApi;

@RunWith(RobolectricTestRunner.class)
public class MusicWidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();


    /**
     * Flattens the four widget views into one string, title|artist|album|checked, so a single
     * equals compares the whole widget. An empty artist and album give adjacent bars, as in the
     * fallback form with three bars before false.
     */
    private static String shown(View widget) {
        return ((TextView) widget.findViewById(R.id.widget_title)).getText() + "|" + ((TextView) widget.findViewById(R.id.widget_artist)).getText()
                + "|" + ((TextView) widget.findViewById(R.id.widget_album)).getText() + "|" + ((CheckBox) widget.findViewById(R.id.widget_play)).isChecked();
    }

    @Test
    public void widgetShowsTheSongAndPlayStateAndFollowsThem() throws Exception {
        TestServer.start();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget runs the receiver's update at once, so the widget starts from whatever
        // state the app holds. Before any song is queued, that state is the fallback title with
        // empty texts and not playing.
        int id = widgets.createWidget(MusicWidgetReceiver.class, R.layout.widget_music);
        waitFor(() -> shown(widgets.getViewFor(id)).equals("暂无播放|||false"));

        PlaybackController controller = SessionState.getPlaybackController(app);
        PlaylistTracksData tracks = TestServer.call(c -> MusicApi.ApiHolder.getService().getPlaylistTracks(3006, null, null, null, c));
        ArrayList<MediaItem> songs = new ArrayList<>();
        for (SongData song : tracks.getSongs()) {
            songs.add(util.SongMapper.toPlayerSong(song));
        }
        // Queuing with the first song as current also starts playback, so the widget must show the
        // song and flip its checkbox to true.
        controller.setQueue(songs, songs.get(0));
        waitFor(() -> shown(widgets.getViewFor(id)).equals("Midnight Drive|Echo Lane|City Lights|true"));
        controller.playPause();
        waitFor(() -> shown(widgets.getViewFor(id)).equals("Midnight Drive|Echo Lane|City Lights|false"));
        // next moves to the second song and keeps playing, so the checkbox goes back to true.
        controller.next();
        waitFor(() -> shown(widgets.getViewFor(id)).equals("晴空下的约定|林一|夏日来信|true"));

        // The update path: a widget added now shows the song at once, and the state is published.
        int added = widgets.createWidget(MusicWidgetReceiver.class, R.layout.widget_music);
        // This is checked without waiting, because a widget created after the state exists is
        // filled in by the same update call.
        assertEquals("晴空下的约定|林一|夏日来信|true", shown(widgets.getViewFor(added)));
        assertSame(MusicAppWidget.state, MusicAppWidget.stateFlow.getValue());
        assertSame(controller.getPlayer(), MusicAppWidget.INSTANCE.getPlayer());

        // Stopping clears the current song, so both widgets must fall back together.
        controller.stop();
        waitFor(() -> shown(widgets.getViewFor(id)).equals("暂无播放|||false") && shown(widgets.getViewFor(added)).equals("暂无播放|||false"));
    }

    @Test
    public void stateRules() {
        WidgetState playing = new WidgetState("old", "old", "old", true);
        MediaItem song = MediaItems.withAlbum(MediaItems.toMediaItem(new Song(7, "Title", "Artist", "", "", 0)), "Album");
        // createState takes the texts from the song and keeps the old play state (mask 8).
        assertEquals(new WidgetState("Title", "Artist", "Album", true), MusicAppWidget.createState(playing, app, song));
        // No song, or one without a title, gives the fallback title.
        assertEquals(new WidgetState("暂无播放", "", "", false), MusicAppWidget.createState(new WidgetState(), app, null));
        // An empty title counts like a missing song for the title only: the artist still comes
        // from the song, and the play state comes from the old state.
        MediaItem untitled = MediaItems.toMediaItem(new Song(8, "", "Artist", "", "", 0));
        assertEquals(new WidgetState("暂无播放", "Artist", "", true), MusicAppWidget.createState(playing, app, untitled));

        // Each set bit of the mask keeps that field (1 title, 2 artist, 4 album, 8 isPlaying); a masked null is accepted.
        assertEquals(new WidgetState("old", "b", "old", false), WidgetState.copy(playing, null, "b", "c", false, 5));
        assertEquals(new WidgetState("a", "old", "c", true), WidgetState.copy(playing, "a", null, "c", false, 10));
        assertEquals(new WidgetState("old", "old", "old", false), WidgetState.copy(playing, null, null, null, false, 7));
    }
}
