/*
 * Declares the HTTP endpoints of a music service as Retrofit methods, each shaped as a Kotlin
 * suspend function seen from Java: it takes a Continuation and returns Object, which is either the
 * decoded response body or a suspension marker. Arguments travel as query parameters, on the POST
 * routes too. ApiHolder builds the service object once, lazily, and the api field is handed that
 * same lazy value.
 */
package music.api;

import kotlin.LazyKt;

import kotlin.coroutines.Continuation;

import app.main.listeners.ObjectFactory;

import playlists.HotPlaylistData;
import playlists.PlaylistListData;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.song2.LyricData;
import app.song2.SongUrlData;

import api.ApiResponse;

import app.banner.BannerListData;

import recommend.RecommendSongsData;

import kotlin.Lazy;

import detail.PlaylistDetailData;
import detail.PlaylistTracksData;

import java.util.List;

public interface MusicApi {
    ApiHolder INSTANCE = ApiHolder.INSTANCE;
    /** Kotlin callers write MusicApi.api: each call goes to ApiHolder's one service. */
    MusicApi api = http.HttpClientHolder.deferred(MusicApi.class, ApiHolder.lazyService);

    @POST("playlist/hot")
    Object getHotPlaylists(Continuation<? super HotPlaylistData> continuation);

    @POST("toplist")
    Object getTopLists(Continuation<? super PlaylistListData> continuation);

    @GET("banner?type=2")
    Object getBannerList(Continuation<? super BannerListData> continuation);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null limit, offset or
     * timestamp is simply not sent.
     */
    @POST("playlist/track/all")
    Object getPlaylistTracks(@Query("id") long id, @Query("limit") Integer limit, @Query("offset") Integer offset, @Query("timestamp") Long timestamp, Continuation<? super PlaylistTracksData> continuation);

    @POST("recommend/resource")
    Object getRecommendResources(Continuation<? super PlaylistListData> continuation);

    @POST("lyric")
    Object getLyric(@Query("id") long id, Continuation<? super LyricData> continuation);

    @POST("playlist/detail")
    Object getPlaylistDetail(@Query("id") long id, Continuation<? super PlaylistDetailData> continuation);

    @POST("song/url/v1")
    Object getSongUrl(@Query("id") long id, @Query("level") String level, Continuation<? super ApiResponse<List<SongUrlData>>> continuation);

    /**
     * Unlike getPlaylistTracks, limit and offset here are primitive ints, so both are always sent.
     */
    @POST("top/playlist")
    Object getTopPlaylists(@Query("cat") String cat, @Query("limit") int limit, @Query("offset") int offset, Continuation<? super PlaylistListData> continuation);

    @POST("recommend/songs")
    Object getRecommendSongs(Continuation<? super ApiResponse<RecommendSongsData>> continuation);
    /**
     * LazyKt.lazy defaults to synchronized mode, so threads that race on first use all get one
     * shared service.
     */
    final class ApiHolder {
        public static final ApiHolder INSTANCE = new ApiHolder();
        // lazily created service instance
        public static final Lazy lazyService = LazyKt.lazy(new ObjectFactory(4));
        public static MusicApi getService() {
            Object value = lazyService.getValue();
            // Throws NullPointerException if the factory produced null, instead of handing out a
            // null service.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            return (MusicApi) value;
        }
    }
}
