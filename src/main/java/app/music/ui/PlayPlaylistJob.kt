/*
 * Fetches the songs of one playlist on the IO dispatcher and hands them to the player as a new
 * queue, with a loading indicator shown meanwhile.
 */
package app.music.ui

import api.FetchPlaylistSongs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.SongMapper
import model.PlaylistData

internal class PlayPlaylistJob(private val fragment: RankingFragment,
                               private val playlist: PlaylistData
) {
    suspend fun run() {
        fragment.showLoading(true)
        // A failed fetch is captured here, so it only dismisses the loading indicator and is not
        // rethrown.
        val result = runCatching {
            withContext(Dispatchers.IO, FetchPlaylistSongs(playlist.id, null, null))
        }

        result.getOrNull()?.also { response ->
            fragment.dismissLoading()
            // A non-200 code or an empty song list ends quietly after the indicator is gone, and
            // the empty check guarantees that list[0] exists below.
            if (response.code != 200 || response.songs.isEmpty()) return
            val list = response.songs.mapTo(ArrayList()) { SongMapper.toPlayerSong(it) }
            // Playback of the new queue starts from the first mapped song.
            fragment.playerController.setQueue(list, list[0])
            return
        }

        result.exceptionOrNull()?.also { _ ->
            fragment.dismissLoading()
        }
    }
}
