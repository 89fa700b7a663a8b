/*
 * Declares the music service endpoints as Retrofit calls whose trailing Continuation makes them
 * Kotlin suspend functions, with every argument sent as a query parameter. Companion holds a lazy
 * built by ApiServiceProvider(0), so the Retrofit service is created on first use and shared
 * afterwards. getApi returns that service after a non-null check, and DefaultImpls supplies
 * default arguments for the playlist query.
 */
package app.music.api;

import kotlin.LazyKt;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import likes.LikeListData;

import api.ApiResponse;

import playlist.TrackOperationResult;

import userplaylist.UserPlaylistData;

import kotlin.Lazy;

public interface NeteaseApi {
    public static final Companion INSTANCE = Companion.SINGLETON;
    /** Kotlin callers write NeteaseApi.api: each call goes to Companion's one service. */
    NeteaseApi api = http.HttpClientHolder.deferred(NeteaseApi.class, Companion.apiLazy);

    @POST("api/like")
    Object likeTrack(@Query("id") long id, @Query("like") boolean like, Continuation<? super ApiResponse<Object>> continuation);

    @POST("api/likelist")
    Object getLikedList(@Query("uid") long uid, Continuation<? super LikeListData> continuation);

    @GET("api/user/playlist")
    Object getUserPlaylists(@Query("uid") long uid, @Query("limit") int limit, @Query("timestamp") long timestamp, Continuation<? super UserPlaylistData> continuation);

    @POST("api/playlist/subscribe")
    Object subscribePlaylist(@Query("id") long id, @Query("t") int type, Continuation<? super ApiResponse<Object>> continuation);

    @POST("api/playlist/tracks")
    Object updatePlaylistTracks(@Query("pid") long playlistId, @Query("tracks") String tracks, @Query("op") String op, Continuation<? super TrackOperationResult> continuation);

    public static final class Companion {
        public static final Companion SINGLETON = new Companion();
        /**
         * LazyKt.lazy with only an initializer is synchronized, so concurrent first calls still
         * build a single service.
         */
        public static final Lazy apiLazy = LazyKt.lazy(new ApiServiceProvider(0));

        public static NeteaseApi getApi() {
            Object value = apiLazy.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            return (NeteaseApi) value;
        }
    }

    public static final class DefaultImpls {
        /**
         * Fills the defaulted arguments with limit 1000 and timestamp 0.
         */
        public static Object fetchDefaultPlaylists$default(NeteaseApi api, long uid, Continuation continuation) {
            return api.getUserPlaylists(uid, 1000, 0L, continuation);
        }
    }
}
