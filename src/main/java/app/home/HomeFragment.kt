/*
 * Sets up the Discover tab's click targets, banner, playlist row and top-list pager, then fills
 * them in one coroutine. The calls run one after another: banners, recommended playlists, top
 * lists, and then the first three songs of each top list. A failing call gives null through
 * call(), so only that part stays empty and the rest still loads. Both lists use DelegateAdapter,
 * which inflates each row's binding and lets a BindingDelegate fill it.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter.BindingDelegate
import app.binding.HomeBinding
import app.binding.ShapeTextBinding
import app.binding.TwoImageTwoTextBinding
import app.song.SongItemAdapter
import app.state.PlaybackController
import app.ui2.ControlClickListener
import app.ui2.NavigationClickListener
import detail.DetailAdapter
import kotlinx.coroutines.launch
import model.PlaylistData
import music.api.MusicApi

/** The Discover tab: banner, entries, the recommended playlists and the top lists with their first songs. */
class HomeFragment : HiltFragment() {
    lateinit var binding: HomeBinding
    /**
     * BannerClickListener and PlaylistLaunchBlock read this controller to start playback.
     */
    lateinit var playerController: PlaybackController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeBinding.inflate(inflater, container, false)
        binding.panel.setOnClickListener(ControlClickListener(2, this))
        binding.searchButton.setOnClickListener(ModeClickListener(this, 1))
        binding.dailyRecommendEntry.setOnClickListener(NavigationClickListener(8, this))
        binding.personalFmEntry.setOnClickListener(ComingSoonClickListener())
        binding.playlistSquareEntry.setOnClickListener(PlaylistClickListener(this, 0))
        binding.rankingEntry.setOnClickListener(PlaylistClickListener(this, 1))
        binding.rankingMore.setOnClickListener(ModeClickListener(this, 0))
        binding.banner.setAdapter(HomeBannerAdapter(this))
        val playlists = DelegateAdapter(DetailAdapter(PlaylistDetailCallbackAlt(this))) { i, parent -> TwoImageTwoTextBinding.inflate(i, parent, false) }
        // Recommended playlists scroll sideways in a single row.
        binding.list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.list.adapter = playlists
        val topLists = DelegateAdapter(SongItemAdapter(PlaylistDetailCallback(this))) { i, parent -> ShapeTextBinding.inflate(i, parent, false) }
        binding.pager.adapter = topLists
        lifecycleScope.launch {
            call { MusicApi.api.getBannerList() }?.let { binding.banner.setDatas(it.banners) }
            call { MusicApi.api.getRecommendResources() }?.let { playlists.submit(it.playlists) }
            val lists = call { MusicApi.api.getTopLists() }?.playlists.orEmpty()
            // The lists are submitted before any songs are fetched, so the top lists show at once
            // and fill in row by row.
            topLists.submit(lists)
            lists.forEachIndexed { index, list ->
                list.songs = call { MusicApi.api.getPlaylistTracks(list.id, 3, 0, null) }?.songs.orEmpty()
                topLists.notifyItemChanged(index)
            }
        }
        return binding.root
    }
}

/** One service call; null when it fails. */
private suspend fun <T> call(block: suspend () -> T): T? = runCatching { block() }.getOrNull()

/** Rows of playlists, each a binding the inflate function makes and the delegate binds. */
private class DelegateAdapter(
    private val delegate: BindingDelegate,
    private val inflate: (LayoutInflater, ViewGroup) -> ViewBinding
) : RecyclerView.Adapter<DelegateAdapter.Holder>() {
    // submit() replaces the whole list and redraws every row.
    private var items: List<PlaylistData> = emptyList()

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    fun submit(items: List<PlaylistData>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(inflate(LayoutInflater.from(parent.context), parent))

    // The delegate receives the row's position as well as its playlist.
    override fun onBindViewHolder(holder: Holder, position: Int) = delegate.bind(holder.binding, items[position], position)

    override fun getItemCount() = items.size
}
