/*
 * Binds one playlist to a cell and forwards its clicks to the listener.
 */
package app.playlist.square

import android.view.View
import app.binding.TwoImageTwoTextBinding
import com.bumptech.glide.Glide
import model.PlaylistData

/** A playlist cell: cover (coverSize high when set), name, and update note or play count; the play button shows when asked. */
class PlaylistItemType(
    override val spanSize: Int,
    private val showPlay: Boolean,
    private val listener: Listener,
    private val coverSize: Int = 0
) : RecyclerAdapter.ItemType<PlaylistData, TwoImageTwoTextBinding> {
    interface Listener {
        fun onItemClick(item: PlaylistData)
        fun onItemLongClick(item: PlaylistData)
        /**
         * Has an empty default, so listeners that never show the play button need not implement
         * it.
         */
        fun onPlayClick(item: PlaylistData) {}
    }

    override fun bind(binding: TwoImageTwoTextBinding, item: PlaylistData) {
        // With coverSize 0, the layout's own cover height stays.
        if (coverSize > 0) binding.leftIcon.layoutParams.height = coverSize
        Glide.with(binding.leftIcon).load(item.coverImgUrl).into(binding.leftIcon)
        binding.titleText.text = item.name
        // An empty update note falls back to the play count, so a playCount of 1200 shows
        // "1200次播放".
        binding.subtitleText.text = item.updateFrequency.ifEmpty { "${item.playCount}次播放" }
        binding.rightIcon.visibility = if (showPlay) View.VISIBLE else View.GONE
        binding.rightIcon.setOnClickListener { listener.onPlayClick(item) }
        binding.root.setOnClickListener { listener.onItemClick(item) }
        // Returning true consumes the long press, so no plain click follows it.
        binding.root.setOnLongClickListener { listener.onItemLongClick(item); true }
    }
}
