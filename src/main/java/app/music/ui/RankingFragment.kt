/*
 * Builds the ranking tab on one three-column RecyclerAdapter with two row types: Card rows that
 * SongDelegate binds across the full width, and PlaylistData cells bound by PlaylistItemType.
 * RankingViewModel loads the top lists and the first three songs of each into a StateFlow. The
 * fragment collects that flow, splits the lists by whether they got songs and feeds the adapter.
 * HeaderCountProvider tells the spacing decoration how many cards come first, and clicks go to the
 * playlist detail route or to PlayPlaylistJob.
 */
package app.music.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SongItemBinding
import app.binding.TwoImageTwoTextBinding
import app.playlist.square.DataResult
import app.playlist.square.PlaylistItemType
import app.playlist.square.RecyclerAdapter
import app.songlist.GridSpacingDecoration
import app.songlist.SongDelegate
import com.blankj.utilcode.util.SizeUtils
import app.state.SessionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.PlaylistData
import music.api.MusicApi
import route.MusicRequests
import ui.TabFragment

/**
 * The ranking screen: the server's top lists, those with songs as cards with their first three songs, then the rest
 * in a grid; a click or a card's more opens a list, its play button plays it.
 */
class RankingFragment : TabFragment(), PlaylistItemType.Listener, SongDelegate.OnSongActionListener {
    val viewModel by lazy { ViewModelProvider.create(this)[RankingViewModel::class] }
    val playerController by lazy { SessionState.getPlaybackController(requireActivity().application) }
    private val adapter = RecyclerAdapter<Any>()
    private val cards = SongDelegate(this)
    /**
     * Updated on each emission before the adapter gets its items, so the decoration sees the
     * current card count.
     */
    private val headers = HeaderCountProvider(0)

    fun spanCount() = 3

    override fun createContent(inflater: LayoutInflater): View = RecyclerView(requireContext()).apply {
        val space = SizeUtils.dp2px(10f)
        layoutManager = GridLayoutManager(context, spanCount())
        // Puts 16 dp on the sides and 10 dp at the top and bottom, with 10 dp between cells.
        setPadding(SizeUtils.dp2px(16f), space, SizeUtils.dp2px(16f), space)
        addItemDecoration(GridSpacingDecoration(space, space, headers))
        adapter = this@RankingFragment.adapter.apply {
            addItemType(PlaylistItemType(1, true, this@RankingFragment, ValueSupplier(0, this@RankingFragment)() as Int),
                TwoImageTwoTextBinding::class, PlaylistData::class)
            addItemType(object : RecyclerAdapter.ItemType<Card, SongItemBinding> {
                // Cards span all three columns, so each sits on its own row.
                override val spanSize = spanCount()
                // Card has no equals of its own, so indexOf finds the position of this exact card.
                override fun bind(binding: SongItemBinding, item: Card) = cards.bind(binding, item.list, items.indexOf(item))
            }, SongItemBinding::class, Card::class)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // The StateFlow first emits its empty initial list, then whatever loadData stores.
            viewModel.lists.collect { lists ->
                val (withSongs, grid) = lists.partition { it.songs.isNotEmpty() }
                headers.count = withSongs.size
                adapter.addItems(withSongs.map { Card(it) } + grid)
            }
        }
        onReload()
    }

    override fun onReload() {
        lifecycleScope.launch { LoadRankingDataJob(this@RankingFragment).run() }
    }

    override fun onItemClick(item: PlaylistData) = MusicRequests.builder(requireContext()).run {
        uri = Uri.parse("/playlist/detail")
        extras.putExtra("id", item.id)
        navigate()
    }

    override fun onItemLongClick(item: PlaylistData) {}

    override fun onPlayClick(item: PlaylistData) {
        lifecycleScope.launch { PlayPlaylistJob(this@RankingFragment, item).run() }
    }

    /**
     * SongDelegate's play and more actions reuse the grid's play and open handlers.
     */
    override fun onPlay(item: PlaylistData) = onPlayClick(item)

    override fun onMore(item: PlaylistData) = onItemClick(item)

    /** A top list shown as a card, the grid's whole width. */
    private class Card(val list: PlaylistData)
}

/** The server's top lists, each with its first three songs. */
class RankingViewModel : ViewModel() {
    val lists = MutableStateFlow<List<PlaylistData>>(emptyList())

    suspend fun loadData(): DataResult<List<PlaylistData>> {
        val result = runCatching { MusicApi.api.getTopLists() }
        val response = result.getOrNull()
        // A thrown error gives its message; a response with any code other than 200 gives a null
        // message.
        if (response == null || response.code != 200) return DataResult.error(result.exceptionOrNull()?.message)
        // Each list gets its first three songs, one call at a time; a failed call leaves the list
        // empty, which moves it into the grid.
        response.playlists.forEach { it.songs = runCatching { MusicApi.api.getPlaylistTracks(it.id, 3, 0, null).songs }.getOrDefault(emptyList()) }
        // Setting the value emits to the fragment's collector.
        lists.value = response.playlists
        return DataResult.success(lists.value)
    }
}

/** How many cells lead the grid before its first playlist. */
class HeaderCountProvider(var count: Int) : () -> Int {
    /**
     * Returns the current count, so the decoration sees later changes through this same object.
     */
    override fun invoke() = count
}
