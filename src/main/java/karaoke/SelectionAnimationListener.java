/*
 * Only kind 0 acts, and the animator must produce Float values. The scale follows half a sine wave
 * of the fraction: 0 gives 1.0, 0.5 gives 1.15 and 1 returns to 1.0, so the button ends at its
 * normal size.
 */
package karaoke;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import me.wcy.music.main.playing.KaraokeActivity;

/**
 * Kind 0: pulses the play button's scale while the selection animation runs.
 */
public final class SelectionAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final KaraokeActivity activity;

    public SelectionAnimationListener(int kind, KaraokeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        if (kind == 0) {
            float fraction = (Float) animator.getAnimatedValue();
            float scale = 1.0f + 0.15f * (float) Math.sin(Math.PI * fraction);
            ImageView button = activity.getBinding().playButton;
            button.setScaleX(scale);
            button.setScaleY(scale);
        }
    }
}
