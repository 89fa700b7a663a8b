/*
 * Helpers shared by the Robolectric tests. start points the app's server setting at the local
 * music server, and call runs a suspend API call from Java. waitFor pumps the main looper until a
 * condition holds, and playlistSongs combines call with the mapping to play-queue items.
 */
package me.wcy.music;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Shadows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import music.api.MusicApi;
import androidx.media3.common.MediaItem;
import app.song2.SongData;
import detail.PlaylistTracksData;
import server.MusicServer;
import settings.ServerSettings;

/** Starts the server stand-in (once) and points the app's server setting at it; call after the Application is up. */
public final class TestServer {
    private TestServer() {
    }

    public static String start() throws Exception {
        String url = MusicServer.start();
        // The URL must be set before any API call, because the service reads this setting to reach
        // the server.
        ServerSettings.serverUrl.set(url);
        return url;
    }

    /** Runs one suspend service call to its end and returns its result. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T call(Function1<Continuation, Object> call) throws InterruptedException {
        // Java cannot call a suspend function directly, so the lambda hands the coroutine's
        // continuation to the service method. runBlocking blocks the test thread until that call
        // resumes, and the untyped result is cast to whatever T the caller expects.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(c));
    }

    /** Runs the main looper until the condition holds (at most about ten seconds), then asserts it. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of an idle plus a 20 ms sleep give the roughly ten seconds. Idling runs work
        // posted to the main looper, while the sleep lets background threads such as network calls
        // finish.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The condition is evaluated once more, so a timeout fails the test instead of returning
        // quietly.
        assertTrue(done.getAsBoolean());
    }

    /** A server playlist's songs as play-queue items, in order. */
    public static ArrayList<MediaItem> playlistSongs(long id) throws InterruptedException {
        PlaylistTracksData tracks = call(c -> MusicApi.ApiHolder.getService().getPlaylistTracks(id, null, null, null, c));
        ArrayList<MediaItem> songs = new ArrayList<>();
        for (SongData song : tracks.getSongs()) {
            songs.add(util.SongMapper.toPlayerSong(song));
        }
        return songs;
    }
}
