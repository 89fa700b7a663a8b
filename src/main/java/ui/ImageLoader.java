/*
 * Sets a rounded outline and clipping on the view, then Glide loads the URL into it, tied to the
 * view's lifecycle.
 */
package ui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads a picture URL into an image view, clipped to rounded corners of the given radius in pixels. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(ImageView view, String url, int radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The size is read when the outline is computed, so it follows later layout
                // changes.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // A radius of 0 or less turns clipping off, which gives square corners.
        view.setClipToOutline(radius > 0);
        Glide.with(view).load(url).into(view);
    }
}
