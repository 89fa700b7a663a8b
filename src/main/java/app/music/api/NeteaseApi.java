package app.music.api;

import B.l_2;

import C5.e_2;

import N7.f_2;
import N7.o_2;
import N7.t_2;

import likes.LikeListData;

import net.ApiResponse;

import playlist.TrackOperationResult;

import userplaylist.UserPlaylistData;

import y5.k_2;

public interface NeteaseApi {
    /**
     * INSTANCE and Companion.SINGLETON are the same object.
     */
    public static final Companion INSTANCE = Companion.SINGLETON;

    @o_2("api/like")
    Object likeTrack(@t_2("id") long id, @t_2("like") boolean like, e_2<? super ApiResponse<Object>> continuation);

    @o_2("api/likelist")
    Object getLikedList(@t_2("uid") long uid, e_2<? super LikeListData> continuation);

    @f_2("api/user/playlist")
    Object getUserPlaylists(@t_2("uid") long uid, @t_2("limit") int limit, @t_2("timestamp") long timestamp, e_2<? super UserPlaylistData> continuation);

    @o_2("api/playlist/subscribe")
    Object subscribePlaylist(@t_2("id") long id, @t_2("t") int type, e_2<? super ApiResponse<Object>> continuation);

    @o_2("api/playlist/tracks")
    Object updatePlaylistTracks(@t_2("pid") long playlistId, @t_2("tracks") String tracks, @t_2("op") String op, e_2<? super TrackOperationResult> continuation);

    public static final class Companion {
        public static final Companion SINGLETON = new Companion();
        /**
         * Kind 0 selects the API-building case of ApiServiceProvider; apiLazy keeps the result for
         * getApi.
         */
        public static final k_2 apiLazy = l_2.V(new ApiServiceProvider(0));

        public static NeteaseApi getApi() {
            // The cast needs apiLazy to hold a NeteaseApi, which only kind 0 produces.
            Object value = apiLazy.getValue();
            N5.k_2.e(value, "getValue(...)");
            return (NeteaseApi) value;
        }
    }

    public static final class DefaultImpls {
        /**
         * Fetches user playlists with a fixed limit of 1000 and timestamp 0.
         */
        public static Object fetchDefaultPlaylists$default(NeteaseApi api, long uid, e_2 continuation) {
            return api.getUserPlaylists(uid, 1000, 0L, continuation);
        }
    }
}
