/*
 * Builds the Mine tab from the user service's profile flow: each new profile swaps the header
 * fragment, sets the title and reloads the lists. load() fetches the user's playlists and liked
 * songs, then splits the playlists into liked, created and collected sections, each a RecyclerView
 * with its own Playlists adapter. A long press on a collected row asks for confirmation.
 * ConfirmTask then removes the playlist on the server and calls load() again.
 */
package app.hilt

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountFragment
import app.binding.LibraryBinding
import app.music.api.NeteaseApi
import app.profile.ProfileFragment
import app.user.UserService
import app.utils.serverCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.PlaylistData
import userplaylist.UserPlaylistData
import route.MusicRequests
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The Mine tab: the account header, local music, and the signed-in user's liked, created and collected playlists. */
class MineFragment : HiltFragment() {
    /**
     * Must be set before the view is created; both header fragments get this same instance.
     */
    lateinit var userService: UserService
    lateinit var binding: LibraryBinding

    override fun onCreateView(): View {
        binding = LibraryBinding.inflate(layoutInflater)
        binding.localMusicSection.setOnClickListener(LocalMusicClickListener())
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a load() that is still running when the profile changes, so
            // the lists are filled for the latest profile rather than an earlier one.
            userService.profile.collectLatest { profile ->
                val header = if (profile == null) AccountFragment().also { it.userService = userService }
                else ProfileFragment().also { it.userService = userService }
                // A signed-out profile shows AccountFragment and a signed-in one shows
                // ProfileFragment; either replaces whatever the container held.
                childFragmentManager.beginTransaction().replace(binding.container.id, header).commit()
                binding.titleText.text = profile?.nickname ?: "未登录"
                load()
            }
        }
    }

    /** Fills the header counts and the three lists from the server; all empty when signed out. */
    suspend fun load() {
        val uid = userService.profile.value?.userId
        var playlists = emptyList<PlaylistData>()
        var liked = ""
        // When signed out, uid is null and both calls are skipped, so every section ends up hidden
        // and both texts empty.
        if (uid != null) {
            playlists = serverCall<UserPlaylistData> {
                suspendCoroutineUninterceptedOrReturn { NeteaseApi.DefaultImpls.`fetchDefaultPlaylists$default`(NeteaseApi.api, uid, it) }
            }?.playlists.orEmpty()
            // If the liked-list call fails, the subtitle stays empty; otherwise 25 ids, for
            // example, give 喜欢 25首.
            liked = serverCall { NeteaseApi.api.getLikedList(uid) }?.let { "喜欢 ${it.ids.size}首" } ?: ""
        }
        binding.subtitleText.text = liked
        binding.countText.text = if (uid == null) "" else "歌单 ${playlists.size}"
        // The first own playlist is the liked songs; the others the user created; the rest are collected.
        val own = playlists.filter { it.userId == uid }
        show(binding.likedSection, binding.likedList, own.take(1), false)
        show(binding.createdSection, binding.createdList, own.drop(1), false)
        // Removes the own playlists by equality and keeps the others in the order they were
        // fetched.
        show(binding.collectedSection, binding.collectedList, playlists - own.toSet(), true)
    }

    /**
     * Each load puts a new adapter in place of the old one, and an empty section is hidden.
     */
    private fun show(section: View, list: RecyclerView, items: List<PlaylistData>, collected: Boolean) {
        section.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        list.adapter = Playlists(items, collected)
    }

    private inner class Playlists(val items: List<PlaylistData>, val collected: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        /**
         * Rows are bare TextViews with no layout of their own.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text = "${item.name}  ${item.trackCount}首"
            holder.itemView.setOnClickListener {
                MusicRequests.builder(requireActivity()).apply {
                    uri = Uri.parse("/playlist/detail")
                    extras.putExtra("id", item.id)
                }.navigate()
            }
            if (collected) {
                // Only rows of the collected section can be long-pressed; returning true marks the
                // press as handled.
                holder.itemView.setOnLongClickListener {
                    AlertDialog.Builder(requireContext()).setMessage("取消收藏「${item.name}」？")
                        .setPositiveButton("确定", ConfirmClickListener(this@MineFragment, item))
                        .setNegativeButton("取消", null).show()
                    true
                }
            }
        }
    }

    object DialogHandler {
        /** Takes the collected playlist off the user's list on the server, then reloads the lists. */
        class ConfirmTask(private val fragment: MineFragment, private val playlist: PlaylistData, completion: Continuation<Unit>?) :
            suspend (CoroutineScope) -> Unit {
            override suspend fun invoke(scope: CoroutineScope) {
                fragment.serverCall { NeteaseApi.api.subscribePlaylist(playlist.id, 2) }
                fragment.load()
            }
        }
    }
}
