/*
 * Builds the playlist square from a tab pager and a view model that holds the tag names. When the
 * view is created, one coroutine sets up the tabs and another, started through onReload, loads the
 * tag list; a retry calls onReload again.
 */
package app.playlist.square

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.TabPagerBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import music.api.MusicApi
import top.lanrolia.common.widget.pager.TabLayoutPager
import ui.TabFragment

/** The playlist square: one tab per playlist tag of the server, each a grid of that tag's playlists. */
class PlaylistSquareFragment : TabFragment() {
    /**
     * Both are lazy; the binding is made when createContent first reads it.
     */
    val viewModel = lazy { ViewModelProvider.create(this)[PlaylistSquareViewModel::class] }
    val binding = lazy { TabPagerBinding.inflate(layoutInflater) }
    var tabPager: TabLayoutPager? = null

    override fun createContent(inflater: LayoutInflater): View = binding.value.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleScope.launch { InitTabSuspendLambda(this@PlaylistSquareFragment).invokeSuspend() }
        onReload()
    }

    override fun onReload() {
        lifecycleScope.launch { LoadTagListLambda(this@PlaylistSquareFragment).invokeSuspend() }
    }
}

/** The square's tag names, from the server's hot playlist tags. */
class PlaylistSquareViewModel : ViewModel() {
    val tagFlow = MutableStateFlow<List<String>>(emptyList())

    suspend fun loadTags(): DataResult<List<String>> {
        // runCatching turns a network exception into a failed result instead of ending the
        // coroutine.
        val result = runCatching { MusicApi.api.getHotPlaylists() }
        val response = result.getOrNull()
        // Fails when the call threw or the server code is not 200; a bad code with no exception
        // gives a null message.
        if (response == null || response.code != 200) return DataResult.error(result.exceptionOrNull()?.message)
        // Tag names reach tagFlow before success is returned.
        tagFlow.value = response.tags.map { it.name }
        return DataResult.success(tagFlow.value)
    }
}
