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
 * Binds one DialogCallback into a SongItemBinding. It shows title, subtitle, cover and up to three
 * song rows.
 */
public final class SongDelegate extends BindingDelegate {
    public final OnSongActionListener listener;

    public interface OnSongActionListener {
        void onMore(PlaylistData dialogCallback);

        void onPlay(PlaylistData dialogCallback);
    }

    public SongDelegate(OnSongActionListener listener) {
        this.listener = listener;
    }

    @Override // app.delegate.BaseDelegate
    public final KClass<?> getType() {
        return Reflection.getOrCreateKotlinClass(SongItemBinding.class);
    }

    @Override // app.delegate.BaseDelegate
    public final void bind(ViewBinding viewBinding, Object obj, int i) {
        SongItemBinding viewBinding2 = (SongItemBinding) viewBinding;
        PlaylistData item = (PlaylistData) obj;
        Intrinsics.checkNotNullParameter(viewBinding2, "viewBinding");
        // The play button routes to listener.onPlay through kind 0. The more button goes through a
        // separate listener class.
        viewBinding2.playButton.setOnClickListener(new ItemClickListener(this, item, i));
        viewBinding2.moreButton.setOnClickListener(new app.song.ItemClickListener(this, item, i, 1));
        viewBinding2.titleText.setText(item.getName());
        viewBinding2.subtitleText.setText(item.getUpdateFrequency());
        ImageView ivCover = viewBinding2.cover;
        Intrinsics.checkNotNullExpressionValue(ivCover, "ivCover");
        // A 6 dp value converted to pixels for the current screen density.
        float dpToPx = DensityUtils.dpToPx(6.0f);
        String coverUrl = item.getCoverImgUrl();
        ImageLoader.load(ivCover, coverUrl, (int) dpToPx);
        ViewGroup llSongContainer = viewBinding2.songContainer;
        Intrinsics.checkNotNullExpressionValue(llSongContainer, "llSongContainer");
        // The container holds three reusable song rows, inflated once.
        if (llSongContainer.getChildCount() == 0) {
            for (int i2 = 0; i2 < 3; i2++) {
                SongRowBinding.inflate(LayoutInflater.from(viewBinding2.getRoot().getContext()), llSongContainer, true);
            }
        }
        for (int i3 = 0; i3 < 3; i3++) {
            // Songs past the third are never shown. A missing entry comes back null and hides its
            // row.
            SongData songData = (SongData) CollectionsKt.getOrNull(item.getSongs(), i3);
            SongRowBinding bind = SongRowBinding.bind(llSongContainer.getChildAt(i3));
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            View root = bind.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            if (songData == null) {
                // 8 is View.GONE, so a hidden row takes no space. Setting 0 (View.VISIBLE) on the
                // other branch matters because a recycled view may still have the row hidden.
                root.setVisibility(8);
            } else {
                root.setVisibility(0);
                // The row numbers shown start at 1, not 0.
                bind.index.setText(String.valueOf(i3 + 1));
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(songData.getName(), new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(" - ");
                builder.append(SongFormatter.getArtistText(songData));
                bind.info.setText(new SpannedString(builder));
            }
        }
    }
}
