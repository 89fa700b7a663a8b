/*
 * Runs as a suspend block in a coroutine scope and hands the fetched songs to the home fragment's
 * player controller.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import model.PlaylistData
import music.api.MusicApi
import util.SongMapper
import kotlin.coroutines.Continuation

/** Plays a playlist from its song at the given index: fetches all its songs and makes them the play queue. */
class PlaylistLaunchBlock(
    private val fragment: HomeFragment,
    private val playlist: PlaylistData,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Null paging arguments ask for the whole playlist; a failed call counts as no songs, and
        // then nothing plays.
        val songs = runCatching { MusicApi.api.getPlaylistTracks(playlist.id, null, null, null) }.getOrNull()?.songs.orEmpty()
        if (songs.isEmpty()) return
        val queue = ArrayList(songs.map { SongMapper.toPlayerSong(it) })
        // The index is capped at the last song: with 5 songs and index 7, playback starts at the
        // fifth.
        fragment.playerController.setQueue(queue, queue[index.coerceAtMost(queue.size - 1)])
    }
}
