/*
 * Shows a playlist or the daily recommendations in a RecyclerView whose first row is the song
 * count and whose other rows are songs. onCreateView picks the source from the "id" argument and
 * calls load, which runs requests in lifecycleScope and appends the results to SongListViewModel.
 * While the last page came back full, reaching the bottom calls page for the next batch. Row
 * clicks hand the view model's songs to the playback controller, and removals through the song
 * menu update the view model and total together.
 */
package app.songlist

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.SongListBinding
import app.binding.SongRowBinding
import app.binding.TitleBinding
import app.dialog.ListDialog
import app.dialog.ListDialogBuilder
import app.listener.OnItemClickListener
import app.mediaitems.MediaItems
import app.scan.DataUtils
import app.section.SectionModel
import app.song.SongClickListener
import app.song2.SongData
import app.songmenu.DeletePlaylistSongMenuItem
import app.state.PlaybackController
import app.state.SessionState
import app.track.TrackDelegate
import app.ui2.NavigationClickListener
import app.util.SongFormatter
import app.utils.ViewModels
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import menu.SongMenuItem
import model.PlaylistData
import music.api.MusicApi

/**
 * A song list: with an "id" argument a playlist's detail (cover, name, tags, its songs paged in as the list
 * scrolls), without one the daily recommended songs. Play all; a row plays from its song; a long press opens
 * the song's menu.
 */
class SongListFragment : Fragment() {
    @JvmField
    var playbackController: PlaybackController? = null
    lateinit var binding: SongListBinding
    /**
     * Set only by show, so it stays null for the daily list, where paging and the song menu do
     * nothing.
     */
    private var playlist: PlaylistData? = null
    /**
     * Count shown in the title row: the playlist's track count or the number of daily songs,
     * lowered by one on each removal.
     */
    private var total = 0
    /**
     * True while a load coroutine runs, so reaching the bottom again before it ends starts no
     * second request.
     */
    private var loading = false
    /**
     * Whether the last page came back full; it starts false and only page sets it, so the daily
     * list never pages.
     */
    private var more = false
    private val titles = TitleDelegate()
    private val rows = RowDelegate()
    private val adapter = Adapter()

    fun getViewModel(): SongListViewModel = ViewModels.get(this, SongListViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        playbackController = SessionState.getPlaybackController(requireActivity().application)
        binding = SongListBinding.inflate(inflater, container, false)
        binding.playAllButton.setOnClickListener(NavigationClickListener(4, this))
        // The view model outlives the view and its rows size is the next page's offset, so both
        // lists are emptied first or songs would be appended twice and the offset skewed.
        getViewModel().rows.clear()
        getViewModel().songs.clear()
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val list = playlist
                if (list != null && more && !loading && !recyclerView.canScrollVertically(1)) load { page(list.id) }
            }
        })
        val id = arguments?.getLong("id") ?: 0L
        binding.toolbar.title = if (id == 0L) "每日推荐" else "歌单"
        if (id == 0L) {
            binding.titleText.text = "每日推荐"
            load { MusicApi.api.getRecommendSongs().data.dailySongs.also { total = it.size } }
        } else {
            // show runs before page so playlist is set by then, and the first page starts at
            // offset 0.
            load { show(MusicApi.api.getPlaylistDetail(id).playlist); page(id) }
        }
        return binding.root
    }

    private fun show(detail: PlaylistData) {
        playlist = detail
        total = detail.trackCount
        binding.titleText.text = detail.name
        binding.descriptionText.text = detail.description
        binding.playCountText.text = "${detail.playCount}次播放"
        Glide.with(binding.cover).load(detail.coverImgUrl).into(binding.cover)
        for (tag in detail.tags) {
            binding.tagsLayout.addView(TextView(requireContext()).apply { text = tag; setPadding(0, 0, 24, 0) })
        }
    }

    /**
     * Asks for pageSize songs from offset rows size; with pageSize 20, a page of 20 sets more, and
     * a page of 7 clears it and ends paging.
     */
    private suspend fun page(id: Long): List<SongData> =
        MusicApi.api.getPlaylistTracks(id, pageSize, getViewModel().rows.size, null).songs.also { more = it.size >= pageSize }

    /** Runs one request for songs and appends them; a failure's message is shown. */
    private fun load(request: suspend () -> List<SongData>) {
        loading = true
        lifecycleScope.launch {
            runCatching { request() }
                .onSuccess { getViewModel().add(it); adapter.notifyDataSetChanged() }
                .onFailure { DataUtils.printIfNotEmpty(it.message) }
            // Cleared after success and failure alike, since runCatching stops a failed request
            // from skipping this line.
            loading = false
        }
    }

    private fun play(index: Int) {
        // The queue is rebuilt from songs, whose order matches rows, so index selects the clicked
        // song.
        val queue = ArrayList(getViewModel().songs.map { MediaItems.toMediaItem(it) })
        playbackController?.setQueue(queue, queue[index])
    }

    /** The song's menu: removing it from the playlist, for a signed-in user. */
    private fun showMenu(view: View, song: SongData) {
        val list = playlist ?: return
        if (SessionState.loggedIn.value != true) return
        // The delete item hands its song to remove, which updates the list and the count.
        val items = listOf<SongMenuItem>(DeletePlaylistSongMenuItem(list, song) { remove(it) })
        val builder = ListDialogBuilder(requireActivity())
        builder.items = items.map { it.title }
        // which is the chosen title's position, and the titles were mapped from items in order, so
        // it indexes the same item.
        builder.listener = DialogInterface.OnClickListener { _, which -> items[which].onClick(view) }
        ListDialog(builder).show()
    }

    private fun remove(song: SongData) {
        if (getViewModel().remove(song)) {
            // Only a song actually found in the view model lowers the count, so removing it again
            // leaves total unchanged.
            total--
            adapter.notifyDataSetChanged()
        }
    }

    /** Binds a song row: its number and "name - artists"; a click plays from it, a long press opens its menu. */
    private inner class RowDelegate : TrackDelegate() {
        init {
            listener = OnItemClickListener { index, _ -> play(index) }
        }

        override fun bind(viewBinding: ViewBinding, item: Any, position: Int) {
            val row = viewBinding as SongRowBinding
            val song = item as SongData
            // Numbers start at 1, e.g. rows[2], shown at adapter position 3, is numbered 3.
            row.index.text = (position + 1).toString()
            row.info.text = "${song.name} - ${SongFormatter.getArtistText(song)}"
            row.rootView.setOnClickListener(SongClickListener(this, song, position, 1))
            row.rootView.setOnLongClickListener { showMenu(it, song); true }
        }
    }

    private class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /** The title row "共N首", then the song rows. */
    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = getViewModel().rows.size + 1

        override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return Holder(if (viewType == 0) TitleBinding.inflate(inflater, parent, false) else SongRowBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            if (position == 0) {
                titles.bind(holder.binding, SectionModel.Header("共${total}首"), 0)
            } else {
                // Adapter positions are one ahead of rows because of the title row, so position 3
                // binds rows[2] with index 2.
                rows.bind(holder.binding, getViewModel().rows[position - 1], position - 1)
            }
        }
    }

    /**
     * pageSize is mutable, so changing it alters both the request size and the full-page test in
     * page.
     */
    companion object {
        /** Songs asked for per page of a playlist. */
        @JvmField
        var pageSize = 20
    }
}
