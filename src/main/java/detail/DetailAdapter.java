/*
 * Fills one playlist row of a list adapter. bind casts the generic binding and item to this row's
 * concrete types, wires the two clicks to the listener, and then sets the cover, name and play
 * count.
 */
package detail;

import androidx.viewbinding.ViewBinding;

import app.adapter.BindingDelegate;
import app.binding.TwoImageTwoTextBinding;
import display.DensityUtils;
import model.PlaylistData;
import ui.ImageLoader;

/** Binds a playlist cell (cover, play button, name, play count): the cell opens the playlist, the button plays it. */
public final class DetailAdapter extends BindingDelegate {
    public final ItemActionListener listener;

    public DetailAdapter(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(ViewBinding viewBinding, Object item, int position) {
        TwoImageTwoTextBinding binding = (TwoImageTwoTextBinding) viewBinding;
        PlaylistData playlist = (PlaylistData) item;
        // Listeners are set on every bind because a reused row must report the playlist it shows
        // now, not the one captured on an earlier bind.
        binding.rootView.setOnClickListener(v -> listener.onItemClick(playlist));
        binding.rightIcon.setOnClickListener(v -> listener.onSongClick(playlist));
        // The last argument is 6 dp converted to pixels for this screen.
        ImageLoader.load(binding.leftIcon, playlist.getCoverImgUrl(), DensityUtils.dpToPx(6.0F));
        binding.titleText.setText(playlist.getName());
        binding.subtitleText.setText(playlist.getPlayCount() + "次播放");
    }

    public interface ItemActionListener {
        void onItemClick(PlaylistData playlist);

        void onSongClick(PlaylistData playlist);
    }
}
