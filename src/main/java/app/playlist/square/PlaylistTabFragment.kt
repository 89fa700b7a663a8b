package app.playlist.square

import android.net.Uri
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoImageTwoTextBinding
import app.song2.PlaylistItem
import music.api.MusicApi

class PlaylistTabFragment : BaseListFragment<PlaylistItem>() {

    private val playlistTag by lazy { getStringArg(TAG) }
    /**
     * Defaults to two grid columns, with each item spanning one.
     */
    private val columnCount by lazy { getIntArg("columnCount", 2) }
    private val spanCount by lazy { getIntArg("spanCount", 1) }

    override fun initAdapter(adapter: RecyclerAdapter<PlaylistItem>) {
        adapter.addItemType(
            PlaylistItemType(spanCount, false, object : PlaylistItemType.Listener {
                override fun onItemClick(item: PlaylistItem) {
                    MusicRequests.routerConfig.builder(requireContext()).apply {
                        uri = Uri.parse("/playlist/detail")
                        intent.putExtra("id", item.id)
                    }.navigate()
                }

                override fun onItemLongClick(item: PlaylistItem) {
                }
            }),
            TwoImageTwoTextBinding::class,
            PlaylistItem::class
        )
    }

    override fun onViewCreated() {
        super.onViewCreated()
        getRecyclerView().apply {
            setPadding(dp2px(16f), dp2px(10f), dp2px(16f), dp2px(10f))
            // Lets items scroll through the padding instead of being cut at its edge.
            clipToPadding = false
            addItemDecoration(SpaceItemDecoration(dp2px(10f), dp2px(10f)))
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireActivity(), columnCount)
    }

    override suspend fun getData(page: Int): DataResult<List<PlaylistItem>> {
        // Playlists are requested in pages of 21
        val result = runCatching {
            // Pages start at 1: page 1 gives offset 0, page 3 gives offset 42.
            MusicApi.api.getPlaylists(tag = playlistTag, limit = 21, offset = (page - 1) * 21)
        }
        val response = result.getOrNull()
        // A thrown call and a non-200 response both become an error. For a non-200 response there
        // is no exception, so the message is null.
        return if (response != null && response.code() == 200) {
            DataResult(RemoteConfigHolder.get().config.successCode, null, response.data())
        } else {
            DataResult.error(result.exceptionOrNull()?.message)
        }
    }

    companion object {
        const val TAG = "tag"
    }
}
