/*
 * Shows one tag's playlists as a paged grid, and tapping an item opens its detail page by id. The
 * tag is read from the arguments under TAG, and the column and span counts come from arguments
 * with defaults of 2 and 1. getData fetches one page from the API and wraps it in a DataResult for
 * the base list fragment.
 */
package app.playlist.square

import android.net.Uri
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoImageTwoTextBinding
import app.music.ui.HeaderCountProvider
import app.songlist.GridSpacingDecoration
import config.RemoteConfigHolder
import model.PlaylistData
import music.api.MusicApi
import route.MusicRequests

class PlaylistTabFragment : BaseListFragment<PlaylistData>() {

    private val playlistTag by lazy { getStringArg(TAG) }
    private val columnCount by lazy { getIntArg("columnCount", 2) }
    private val spanCount by lazy { getIntArg("spanCount", 1) }

    override fun initAdapter(adapter: RecyclerAdapter<PlaylistData>) {
        adapter.addItemType(
            PlaylistItemType(spanCount, false, object : PlaylistItemType.Listener {
                override fun onItemClick(item: PlaylistData) {
                    MusicRequests.builder(requireContext()).apply {
                        uri = Uri.parse("/playlist/detail")
                        extras.putExtra("id", item.id)
                    }.navigate()
                }

                // Long clicks are accepted but do nothing.
                override fun onItemLongClick(item: PlaylistData) {
                }
            }),
            TwoImageTwoTextBinding::class,
            PlaylistData::class
        )
    }

    override fun onViewCreated() {
        super.onViewCreated()
        getRecyclerView().apply {
            setPadding(dp2px(16f), dp2px(10f), dp2px(16f), dp2px(10f))
            // Lets items scroll through the padding instead of being clipped at its edge.
            clipToPadding = false
            addItemDecoration(GridSpacingDecoration(dp2px(10f), dp2px(10f), HeaderCountProvider(0)))
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireActivity(), columnCount)
    }

    override suspend fun getData(page: Int): DataResult<List<PlaylistData>> {
        // Playlists are requested in pages of 21
        val result = runCatching {
            // Pages are counted from 1, so page 1 asks for offset 0 and page 2 for offset 21.
            MusicApi.api.getTopPlaylists(playlistTag, 21, (page - 1) * 21)
        }
        val response = result.getOrNull()
        // Only a non-null response with code 200 counts. A thrown call yields an error carrying
        // the exception message, while a non-200 response yields an error with a null message.
        return if (response != null && response.code == 200) {
            // Success is reported with the code the remote config defines as success, not with the
            // API's 200.
            DataResult(RemoteConfigHolder.getInstance().apiResponseConfig.successCode, null, response.playlists)
        } else {
            DataResult.error(result.exceptionOrNull()?.message)
        }
    }

    companion object {
        const val TAG = "tag"
    }
}
