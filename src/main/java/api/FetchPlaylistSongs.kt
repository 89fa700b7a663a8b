/*
 * A suspend function object whose call returns what MusicApi.api.getPlaylistTracks gives for the
 * stored id, limit and offset, with null as the fourth argument.
 */
package api

import detail.PlaylistTracksData
import kotlinx.coroutines.CoroutineScope
import music.api.MusicApi

/** Fetches a playlist's songs: limit from offset, or all of them when both are null. */
class FetchPlaylistSongs(private val id: Long, private val limit: Int?, private val offset: Int?) : suspend (CoroutineScope) -> PlaylistTracksData {
    override suspend fun invoke(scope: CoroutineScope): PlaylistTracksData =
        MusicApi.api.getPlaylistTracks(id, limit, offset, null)
}
