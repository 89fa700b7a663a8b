/*
 * Fills a playlist card and attaches new play and more click listeners on each bind. A recycled
 * view therefore acts on the playlist it shows now. The cover is loaded with rounded corners. Song
 * rows are inflated only once per container and then rebound by index, so each later bind only
 * shows, hides or rewrites them.
 */
package app.songlist;

import app.adapter.BindingDelegate;

import display.DensityUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import model.PlaylistData;
import app.song2.SongData;

import app.binding.SongItemBinding;
import app.binding.SongRowBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.collections.CollectionsKt;

import ui.ImageLoader;
import app.util.SongFormatter;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;


/**
 * Binds one playlist into a SongItemBinding. It shows title, subtitle, cover and up to three
 * song rows.
 */
public final class SongDelegate extends BindingDelegate {
    /**
     * Gets the play action through ItemClickListener kind 0, which calls onPlay with the bound
     * playlist.
     */
    public final OnSongActionListener listener;

    public interface OnSongActionListener {
        void onMore(PlaylistData playlist);

        void onPlay(PlaylistData playlist);
    }

    public SongDelegate(OnSongActionListener listener) {
        this.listener = listener;
    }

    @Override // app.delegate.BaseDelegate
    public final KClass<?> getType() {
        // Reports SongItemBinding as the binding type this delegate works with.
        return Reflection.getOrCreateKotlinClass(SongItemBinding.class);
    }

    @Override // app.delegate.BaseDelegate
    public final void bind(ViewBinding viewBinding, Object value, int position) {
        SongItemBinding binding = (SongItemBinding) viewBinding;
        PlaylistData item = (PlaylistData) value;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        // New listeners on each bind keep a recycled card from acting on the playlist it showed
        // before.
        binding.playButton.setOnClickListener(new ItemClickListener(this, item, position));
        binding.moreButton.setOnClickListener(new app.song.ItemClickListener(this, item, position, 1));
        binding.titleText.setText(item.getName());
        binding.subtitleText.setText(item.getUpdateFrequency());
        ImageView ivCover = binding.cover;
        Intrinsics.checkNotNullExpressionValue(ivCover, "ivCover");
        // A 6 dp corner radius converted to pixels for the current screen density.
        int radius = DensityUtils.dpToPx(6.0f);
        String coverUrl = item.getCoverImgUrl();
        ImageLoader.load(ivCover, coverUrl, radius);
        ViewGroup llSongContainer = binding.songContainer;
        Intrinsics.checkNotNullExpressionValue(llSongContainer, "llSongContainer");
        // The container holds three reusable song rows, inflated once.
        if (llSongContainer.getChildCount() == 0) {
            for (int row = 0; row < 3; row++) {
                SongRowBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), llSongContainer, true);
            }
        }
        for (int index = 0; index < 3; index++) {
            // getOrNull gives null past the end of the list. A playlist with one song shows row 1
            // and hides rows 2 and 3.
            SongData songData = (SongData) CollectionsKt.getOrNull(item.getSongs(), index);
            SongRowBinding rowBinding = SongRowBinding.bind(llSongContainer.getChildAt(index));
            Intrinsics.checkNotNullExpressionValue(rowBinding, "bind(...)");
            View root = rowBinding.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            if (songData == null) {
                // A GONE row takes no space. Setting VISIBLE on the other branch matters because a
                // recycled view may still have the row hidden.
                root.setVisibility(View.GONE);
            } else {
                root.setVisibility(View.VISIBLE);
                // Rows are numbered from 1, so index 0 shows "1".
                rowBinding.index.setText(String.valueOf(index + 1));
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // Only the song name is bold. SPAN_EXCLUSIVE_EXCLUSIVE keeps the later " - " and
                // artist text out of the span, giving text like "Name - Artist" with "Name" in
                // bold.
                builder.append(songData.getName(), new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(" - ");
                builder.append(SongFormatter.getArtistText(songData));
                // Sets the built text as an immutable SpannedString.
                rowBinding.info.setText(new SpannedString(builder));
            }
        }
    }
}
