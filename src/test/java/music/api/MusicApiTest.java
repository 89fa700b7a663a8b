/*
 * Checks the music API client against the test server, which is started before each test. One test
 * calls each endpoint once and checks a field of its parsed result, and also checks that an
 * unknown playlist gives a 404. The other test checks that paging arguments and a tag filter
 * change which songs and playlists come back. TestServer.call hands each client method a callback
 * c and returns the parsed value; on a failure it throws the HttpException that the 404 check
 * catches.
 */
package music.api;

import static me.wcy.music.TestServer.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import app.banner.BannerListData;
import app.song2.LyricData;
import app.song2.SongUrlData;
import detail.PlaylistDetailData;
import detail.PlaylistTracksData;
import me.wcy.music.TestServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import playlists.HotPlaylistData;
import playlists.PlaylistListData;
import recommend.RecommendSongsData;
import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class MusicApiTest {
    private MusicApi api;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        api = MusicApi.ApiHolder.getService();
    }

    /**
     * Collects playlist ids in the order of the response, so that a whole page can be compared
     * with List.of; an empty playlist list gives an empty list.
     */
    private static List<Long> ids(PlaylistListData data) {
        List<Long> ids = new ArrayList<>();
        data.getPlaylists().forEach(p -> ids.add(p.getId()));
        return ids;
    }

    @Test
    public void eachCallReturnsParsedDataForItsInput() throws Exception {
        // This call goes through the static MusicApi.api; the later calls use the holder's service
        // kept in the api field.
        HotPlaylistData hot = call(MusicApi.api::getHotPlaylists);
        assertEquals("华语", hot.getTags().get(0).getName());
        PlaylistListData top = call(api::getTopLists);
        assertEquals("每天更新", top.getPlaylists().get(0).getUpdateFrequency());
        BannerListData banners = call(api::getBannerList);
        assertEquals(1008, banners.getBanners().get(0).getSong().getSongId());
        assertTrue(banners.getBanners().get(1).getUrl().endsWith("/event.html"));
        assertEquals(3001, banners.getBanners().get(2).getTargetId());
        assertEquals(6, ids(call(api::getRecommendResources)).size());
        LyricData lyric = call(c -> api.getLyric(1001, c));
        assertTrue(lyric.getLrc().getLyric().startsWith("[00:00.00]晴空下的约定"));
        PlaylistDetailData detail = call(c -> api.getPlaylistDetail(3001, c));
        assertEquals("华语流行精选", detail.getPlaylist().getName());
        ApiResponse<List<SongUrlData>> url = call(c -> api.getSongUrl(1001, "exhigh", c));
        assertTrue(url.data.get(0).getUrl().endsWith("/song/1001.mp3"));
        ApiResponse<RecommendSongsData> daily = call(api::getRecommendSongs);
        assertEquals("林一", daily.data.getDailySongs().get(0).getArtists().get(0).getName());
        // Playlist 999 must fail: reaching fail() means the call returned normally, and the caught
        // HttpException must carry status 404.
        try {
            call(c -> api.getPlaylistDetail(999, c));
            fail();
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }

    @Test
    public void pagingAndTagFilterChangeTheResult() throws Exception {
        // Playlist 4003 with the arguments 3 and 2 gives three songs, starting at 1003; with all
        // three arguments null (below) it gives all eight.
        PlaylistTracksData page = call(c -> api.getPlaylistTracks(4003, 3, 2, null, c));
        assertEquals(3, page.getSongs().size());
        assertEquals(1003, page.getSongs().get(0).getSongId());
        // A song's publish time is a millisecond timestamp, past an int's range.
        assertTrue(page.getSongs().get(0).toString().contains("publishTime=1686659200000,"));
        PlaylistTracksData all = call(c -> api.getPlaylistTracks(4003, null, null, null, c));
        assertEquals(8, all.getSongs().size());
        // Tag 民谣 with 21 and 0 gives only 3003 and 3007, so the tag narrows the list; 全部 with 2
        // and 3 gives just 3004 and 3005, so the numbers page the result.
        assertEquals(List.of(3003L, 3007L), ids(call(c -> api.getTopPlaylists("民谣", 21, 0, c))));
        assertEquals(List.of(3004L, 3005L), ids(call(c -> api.getTopPlaylists("全部", 2, 3, c))));
    }
}
