/*
 * Runs the music API end to end against the test server for one freshly registered account. The
 * account likes a track and reads its liked list back, then subscribes to a playlist and lists its
 * own playlists. It adds and deletes tracks in its own playlist, and checks that the server
 * refuses edits to a playlist it doesn't own and returns 404 for an unknown user's likes. The
 * steps share the session made by the registration, so they must run in this order.
 */
package app.music.api;

import static me.wcy.music.TestServer.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;

import api.ApiResponse;
import app.auth.AuthApi;
import app.auth.AuthData;
import app.auth.RegisterReq;
import detail.PlaylistTracksData;
import likes.LikeListData;
import me.wcy.music.TestServer;
import music.api.MusicApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import playlist.TrackOperationResult;
import retrofit2.HttpException;
import userplaylist.UserPlaylistData;

@RunWith(RobolectricTestRunner.class)
public class NeteaseApiTest {
    @Test
    public void likesSubscriptionsAndTrackEditsAreStoredForTheSignedInUser() throws Exception {
        TestServer.start();
        AuthApi auth = (AuthApi) AuthApi.Companion.api.getValue();
        // The nanoTime suffix makes the user name new on every run, so registering never clashes
        // with an account from an earlier run.
        ApiResponse<AuthData> user = call(c -> auth.register(new RegisterReq("n" + System.nanoTime(), "pw", "听众"), c));
        long uid = user.data.getUserId();
        NeteaseApi api = NeteaseApi.Companion.getApi();

        ApiResponse<Object> liked = call(c -> api.likeTrack(1003, true, c));
        assertEquals(200, liked.code);
        LikeListData likes = call(c -> NeteaseApi.api.getLikedList(uid, c));
        assertEquals(List.of(1003L), likes.getIds());

        // A new account has exactly one playlist of its own; its id is the target of the track
        // edits below.
        UserPlaylistData own = call(c -> NeteaseApi.DefaultImpls.fetchDefaultPlaylists$default(api, uid, c));
        assertEquals(1, own.getPlaylists().size());
        long pid = own.getPlaylists().get(0).getId();
        call(c -> api.subscribePlaylist(3002, 1, c));
        UserPlaylistData withSubscribed = call(c -> api.getUserPlaylists(uid, 1000, 0, c));
        // The subscribed playlist is listed after the account's own one, at index 1.
        assertEquals(3002, withSubscribed.getPlaylists().get(1).getId());

        TrackOperationResult added = call(c -> api.updatePlaylistTracks(pid, "1001,1002", "add", c));
        assertEquals(200, added.header().code());
        TrackOperationResult deleted = call(c -> api.updatePlaylistTracks(pid, "1003", "del", c));
        assertEquals(200, deleted.header().code());
        PlaylistTracksData tracks = call(c -> MusicApi.ApiHolder.getService().getPlaylistTracks(pid, null, null, null, c));
        // The count of 2 is the net of the two adds and the one delete made above.
        assertEquals(2, tracks.getSongs().size());
        // For a playlist the account doesn't own, the refusal comes back as code 403 in the result
        // header, not as an HTTP error.
        TrackOperationResult notOwn = call(c -> api.updatePlaylistTracks(3001, "1001", "del", c));
        assertEquals(403, notOwn.header().code());
        // An unknown user id makes the call throw HttpException with status 404 instead of
        // returning a body.
        try {
            call(c -> api.getLikedList(1, c));
            fail();
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }
}
