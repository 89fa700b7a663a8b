/*
 * Lists the device's songs in a tab: the RecyclerAdapter uses this fragment as its only row type
 * and binds each MediaItem to a SongRowBinding. When the view appears and on every reload, the
 * fragment asks the activity, which must be a PermissionCallback, for the storage permissions.
 * Once they are granted, LocalMusicLoader reads the songs off the main thread, and the tab shows
 * either them or its error view.
 */
package app.library

import androidx.media3.common.MediaItem
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SongRowBinding
import app.main.listeners.ServiceFactory
import app.permission.PermissionCallback
import app.permissions.StoragePermissions
import app.playlist.square.RecyclerAdapter
import app.state.SessionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.TabFragment

/** The local music screen (route /local_music): with the storage permission, the device's songs; a row plays them from its song. */
class LocalMusicFragment : TabFragment(), RecyclerAdapter.ItemType<MediaItem, SongRowBinding> {
    private val adapter = RecyclerAdapter<MediaItem>()
    override val spanSize = 1

    override fun createContent(inflater: LayoutInflater): View = RecyclerView(requireContext()).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = this@LocalMusicFragment.adapter.apply { addItemType(this@LocalMusicFragment, SongRowBinding::class, MediaItem::class) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = onReload()

    /** Asks for the storage permissions; the read one, first of the pair, lets the songs load. */
    override fun onReload() = (requireActivity() as PermissionCallback).requestPermissions(StoragePermissions.STORAGE_PERMISSIONS) { _, grants ->
        if (grants.firstOrNull() != PackageManager.PERMISSION_GRANTED) {
            showErrorView("需要存储权限才能读取本地音乐")
        } else lifecycleScope.launch {
            val context = requireContext()
            // The media store query runs on the IO dispatcher, and the result comes back to the
            // main thread for the adapter.
            val songs = withContext(Dispatchers.IO) { (ServiceFactory(1)() as LocalMusicLoader).load(context) }
            adapter.addItems(songs)
            // No songs shows the error view with no message.
            if (songs.isEmpty()) showErrorView(null) else showContentView()
        }
    }

    override fun bind(binding: SongRowBinding, item: MediaItem) {
        // The row number is the item's place in the adapter plus one, so the first song shows 1.
        binding.index.text = (adapter.items.indexOf(item) + 1).toString()
        binding.info.text = "${item.mediaMetadata.title} - ${item.mediaMetadata.artist}"
        binding.root.setOnClickListener {
            // The queue is a copy of every listed song, and playback starts from the tapped one.
            SessionState.getPlaybackController(requireActivity().application).setQueue(ArrayList(adapter.items), item)
        }
    }
}
