/*
 * Runs searches from two state flows: a search starts when the searching flag is true, reads the
 * current keyword, then clears the flag.
 */
package app.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.SongFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import model.PlaylistData
import music.api.MusicApi

/** The search screen's state: the keyword, whether a search runs, the history (newest first) and the results. */
class SearchViewModel : ViewModel() {
    @JvmField val keywordState = MutableStateFlow("")
    @JvmField val searchingState = MutableStateFlow(false)
    /**
     * Read once when the model is made, so the history store must be attached by then.
     */
    @JvmField val historyState = MutableStateFlow(SearchHistoryStore.load())
    @JvmField val resultsState = MutableStateFlow(emptyList<PlaylistData>())

    init {
        viewModelScope.launch {
            // collectLatest cancels a running search when the keyword or the flag changes again,
            // so only the newest search writes results.
            merge(keywordState, searchingState).collectLatest {
                if (searchingState.value) {
                    resultsState.value = search(keywordState.value)
                    // Clearing the flag emits again, but with the flag false nothing runs.
                    searchingState.value = false
                }
            }
        }
    }

    /** The code makes no search call: the top lists the app shows, each narrowed to its songs whose name or artist holds the keyword. */
    private suspend fun search(keyword: String): List<PlaylistData> = if (keyword.isEmpty()) emptyList() else runCatching {
        // Each list's songs are replaced by its matching tracks, and lists left empty are dropped;
        // any failure gives no results.
        MusicApi.api.getTopLists().playlists.filter { list ->
            list.songs = MusicApi.api.getPlaylistTracks(list.id, null, null, null).songs
                .filter { keyword in it.name || keyword in SongFormatter.getArtistText(it) }
            list.songs.isNotEmpty()
        }
    }.getOrDefault(emptyList())
}
