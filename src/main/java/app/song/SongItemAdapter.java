package app.song;

import N5.k_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.BindingDelegate;

import app.binding.ImageThreeTextBinding;
import app.binding.ShapeTextBinding;

import app.display.DensityUtils;

import app.ext.GsonTreeConverter;

import app.home.PlaylistDetailCallback;

import app.song2.DialogCallback;
import app.song2.SongData;

import app.util.ImageLoader;
import app.util.SongFormatter;

import c0.M_2;

import java.util.List;

import z5.r_2;

/**
 * Binds a playlist card with its title and up to three song rows.
 */
public final class SongItemAdapter extends BindingDelegate {
    public final ItemActionListener listener;

    public SongItemAdapter(PlaylistDetailCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void bind(s2.a_2 viewBinding, Object dialogCallback, int position) {
        ShapeTextBinding binding = (ShapeTextBinding) viewBinding;
        DialogCallback playlist = (DialogCallback) dialogCallback;
        k_2.f(binding, "viewBinding");
        // A click on the whole card reports the playlist. A click on a row reports the playlist
        // plus that row's index.
        ItemClickListener onClick = new ItemClickListener(this, playlist, position, 0);
        View root = binding.root;
        root.setOnClickListener(onClick);
        TextView tvTitle = binding.text;
        String title = playlist.getName();
        tvTitle.setText(title);
        ViewGroup container = binding.llSongContainer;
        k_2.e(container, "llSongContainer");
        int childCount = container.getChildCount();
        // Rows are inflated only on a fresh card. Recycled views already hold them, and inflating
        // again would add duplicate rows. The loop below assumes at least three children exist.
        if (childCount == 0) {
            int count = 0;
            while (true) {
                if (count >= 3) {
                    break;
                }
                Context context = GsonTreeConverter.getContext(binding);
                LayoutInflater inflater = LayoutInflater.from(context);
                ImageThreeTextBinding.inflate(inflater, container, true);
                int i = count + 1;
                count = i;
            }
        }
        int index = 0;
        while (true) {
            if (index >= 3) {
                break;
            }
            View child = M_2.a(container, index);
            ImageThreeTextBinding itemBinding = ImageThreeTextBinding.bind(child);
            k_2.e(itemBinding, "bind(...)");
            List songs = playlist.getSongs();
            SongData song = (SongData) r_2.Y(index, songs);
            if (song != null) {
                View rootView = itemBinding.root;
                k_2.e(rootView, "getRoot(...)");
                // 0 is View.VISIBLE.
                rootView.setVisibility(0);
                // The listener receives the playlist, not the song, together with the row index.
                SongClickListener clickListener = new SongClickListener(this, playlist, index, 0);
                rootView.setOnClickListener(clickListener);
                List<String> list = ImageLoader.strings;
                ImageView ivCover = itemBinding.ivCover;
                k_2.e(ivCover, "ivCover");
                ImageLoader.load(ivCover, song.getAlbum().getPicUrl(), DensityUtils.dpToPx(4.0F));
                // Track numbers are 1-based: index 0 shows "1".
                int trackNo = index + 1;
                String trackText = String.valueOf(trackNo);
                itemBinding.titleText.setText(trackText);
                TextView tvSongName = itemBinding.detailText;
                String name = song.getName();
                tvSongName.setText(name);
                TextView tvArtist = itemBinding.subtitleText;
                String artistText = SongFormatter.getArtistText(song);
                tvArtist.setText(artistText);
            }
            index++;
        }
    }

    public interface ItemActionListener {
        void onItemClick(DialogCallback playlist);
        void onSongClick(DialogCallback playlist, int index);
    }
}
