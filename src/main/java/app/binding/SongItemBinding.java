/*
 * Binds a LinearLayout-rooted item layout with a cover image, a song container, title and subtitle
 * text views and two image buttons. inflate passes the view to bind, which checks the first four
 * children one at a time, then looks up both buttons before testing them together. A missing child
 * ends in a NullPointerException naming its resource. The subtitle ID 2131362695 is shared with
 * the subtitle of AlbumDetailBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.media.internal.AsyncUtils;
import androidx.viewbinding.ViewBinding;

/**
 * Views of a playlist card: cover, song rows, title, subtitle, play and more buttons. Child views
 * built by bind are never null; the constructor itself checks nothing.
 */
public final class SongItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView cover;
    public final LinearLayout songContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView playButton;
    public final ImageView moreButton;

    public SongItemBinding(LinearLayout rootView, ImageView cover, LinearLayout songContainer, TextView titleText, TextView subtitleText, ImageView playButton, ImageView moreButton) {
        this.rootView = rootView;
        this.cover = cover;
        this.songContainer = songContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.playButton = playButton;
        this.moreButton = moreButton;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and has no parent layout params.
     */
    public static SongItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SongItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only shapes the layout params. With attachToParent
        // true the view is added afterwards, and viewGroup must not be null.
        View view = layoutInflater.inflate(2131558778, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static SongItemBinding bind(View view) {
        int viewId;
        ImageView cover = (ImageView) AsyncUtils.findViewInHierarchy(2131362280, view);
        if (cover != null) {
            LinearLayout songContainer = (LinearLayout) AsyncUtils.findViewInHierarchy(2131362367, view);
            if (songContainer != null) {
                TextView titleText = (TextView) AsyncUtils.findViewInHierarchy(2131362662, view);
                if (titleText != null) {
                    TextView subtitleText = (TextView) AsyncUtils.findViewInHierarchy(2131362695, view);
                    if (subtitleText != null) {
                        // The two buttons are referenced through R.id constants rather than
                        // literal numbers. Both lookups run before either result is checked.
                        ImageView playButton = (ImageView) AsyncUtils.findViewInHierarchy(R.id.song_play, view);
                        ImageView moreButton = (ImageView) AsyncUtils.findViewInHierarchy(R.id.song_more, view);
                        if (playButton != null && moreButton != null) {
                            // The root is cast to LinearLayout; a root of another type throws
                            // ClassCastException.
                            return new SongItemBinding((LinearLayout) view, cover, songContainer, titleText, subtitleText, playButton, moreButton);
                        }
                        // When both buttons are absent, song_play is reported because playButton
                        // is tested first. If only moreButton is absent, song_more is reported.
                        viewId = playButton == null ? R.id.song_play : R.id.song_more;
                    } else {
                        viewId = 2131362695;
                    }
                } else {
                    viewId = 2131362662;
                }
            } else {
                viewId = 2131362367;
            }
        } else {
            viewId = 2131362280;
        }
        // Only the first missing view in check order is named.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
