package music.api;

import B.l_2;

import C5.e_2;

import app.main.listeners.ObjectFactory;

import playlists.HotPlaylistData;
import playlists.PlaylistListData;

import N7.f_2;
import N7.o_2;
import N7.t_2;

import app.song2.LyricData;
import app.song2.SongUrlData;

import response.ApiResponse;

import app.banner.BannerListData;

import recommend.RecommendSongsData;

import y5.k_2;

import detail.PlaylistDetailData;
import detail.PlaylistTracksData;

import java.util.List;

/**
 * Endpoint paths are relative, and each result is delivered through the trailing continuation
 * parameter.
 */
public interface MusicApi {
    ApiHolder INSTANCE = ApiHolder.INSTANCE;

    @o_2("playlist/hot")
    Object getHotPlaylists(e_2<? super HotPlaylistData> continuation);

    @o_2("toplist")
    Object getTopLists(e_2<? super PlaylistListData> continuation);

    /**
     * The banner type is fixed in the path, so it cannot be chosen per call.
     */
    @f_2("banner?type=2")
    Object getBannerList(e_2<? super BannerListData> continuation);

    /**
     * limit, offset and timestamp are boxed and may be null, unlike id.
     */
    @o_2("playlist/track/all")
    Object getPlaylistTracks(@t_2("id") long id, @t_2("limit") Integer limit, @t_2("offset") Integer offset, @t_2("timestamp") Long timestamp, e_2<? super PlaylistTracksData> continuation);

    @o_2("recommend/resource")
    Object getRecommendResources(e_2<? super PlaylistListData> continuation);

    @o_2("lyric")
    Object getLyric(@t_2("id") long id, e_2<? super LyricData> continuation);

    @o_2("playlist/detail")
    Object getPlaylistDetail(@t_2("id") long id, e_2<? super PlaylistDetailData> continuation);

    @o_2("song/url/v1")
    Object getSongUrl(@t_2("id") long id, @t_2("level") String level, e_2<? super ApiResponse<List<SongUrlData>>> continuation);

    @o_2("top/playlist")
    Object getTopPlaylists(@t_2("cat") String cat, @t_2("limit") int limit, @t_2("offset") int offset, e_2<? super PlaylistListData> continuation);

    @o_2("recommend/songs")
    Object getRecommendSongs(e_2<? super ApiResponse<RecommendSongsData>> continuation);
    final class ApiHolder {
        public static final ApiHolder INSTANCE = new ApiHolder();
        // lazily created service instance
        public static final k_2 lazyService = l_2.V(new ObjectFactory(4));
        /**
         * A factory value of any other type fails here with a ClassCastException.
         */
        public static MusicApi getService() {
            Object value = lazyService.getValue();
            N5.k_2.e(value, "getValue(...)");
            return (MusicApi) value;
        }
    }
}
