/*
 * Binds a playlist card that shows the playlist name and a preview of up to three of its songs,
 * each in its own inflated row. A click on the card goes through ItemClickListener to the
 * listener's onItemClick. A click on a song row goes through SongClickListener to onSongClick,
 * with that row's index. The three rows are inflated only into an empty panel, so a recycled view
 * keeps them and a later bind just rewrites their contents and visibility.
 */
package app.song;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.BindingDelegate;

import app.binding.ImageThreeTextBinding;
import app.binding.ShapeTextBinding;

import display.DensityUtils;

import app.home.PlaylistDetailCallback;

import model.PlaylistData;
import app.song2.SongData;

import ui.ImageLoader;
import app.util.SongFormatter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBinding;

public final class SongItemAdapter extends BindingDelegate {
    /**
     * Receives card and song clicks. The constructor assigns a PlaylistDetailCallback here, so
     * that type must implement ItemActionListener.
     */
    public final ItemActionListener listener;

    public SongItemAdapter(PlaylistDetailCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object value, int position) {
        ShapeTextBinding binding = (ShapeTextBinding) viewBinding;
        PlaylistData playlist = (PlaylistData) value;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        ItemClickListener onClick = new ItemClickListener(this, playlist, position, 0);
        View root = binding.rootView;
        root.setOnClickListener(onClick);
        TextView tvTitle = binding.text;
        String title = playlist.getName();
        tvTitle.setText(title);
        ViewGroup container = binding.panel;
        Intrinsics.checkNotNullExpressionValue(container, "llSongContainer");
        int childCount = container.getChildCount();
        // The loop below reads children 0 to 2, so a panel that is not empty must already hold at
        // least three rows from an earlier bind.
        if (childCount == 0) {
            int count = 0;
            while (true) {
                if (count >= 3) {
                    break;
                }
                Context context = binding.getRoot().getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                // Passing true attaches each row to the container, so the rows become children 0,
                // 1 and 2 in order.
                ImageThreeTextBinding.inflate(inflater, container, true);
                count++;
            }
        }
        int index = 0;
        while (true) {
            if (index >= 3) {
                break;
            }
            View child = container.getChildAt(index);
            ImageThreeTextBinding itemBinding = ImageThreeTextBinding.bind(child);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(...)");
            List songs = playlist.getSongs();
            // getOrNull returns null past the end of the list; a playlist with two songs leaves
            // index 2 empty, and that row is hidden.
            SongData song = (SongData) CollectionsKt.getOrNull(songs, index);
            if (song != null) {
                View rootView = itemBinding.rootView;
                Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                rootView.setVisibility(View.VISIBLE);
                // The listener gets the whole playlist plus this row's index, not the song itself.
                SongClickListener clickListener = new SongClickListener(this, playlist, index, 0);
                rootView.setOnClickListener(clickListener);
                ImageView ivCover = itemBinding.icon;
                Intrinsics.checkNotNullExpressionValue(ivCover, "ivCover");
                // The third argument is 4 dp converted to pixels for the current density.
                ImageLoader.load(ivCover, song.getAlbum().getPicUrl(), DensityUtils.dpToPx(4.0F));
                // Row numbers start at one, so index 0 shows "1".
                int trackNo = index + 1;
                String trackText = String.valueOf(trackNo);
                itemBinding.titleText.setText(trackText);
                TextView tvSongName = itemBinding.detailText;
                String name = song.getName();
                tvSongName.setText(name);
                TextView tvArtist = itemBinding.subtitleText;
                String artistText = SongFormatter.getArtistText(song);
                tvArtist.setText(artistText);
            } else {
                // A row with no song is hidden, not left showing an earlier list's song.
                itemBinding.rootView.setVisibility(View.GONE);
            }
            index++;
        }
    }

    public interface ItemActionListener {
        void onItemClick(PlaylistData playlist);
        void onSongClick(PlaylistData playlist, int index);
    }
}
