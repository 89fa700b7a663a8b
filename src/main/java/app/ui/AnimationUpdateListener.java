package app.ui;

import H3.c_2;

import T3.m_2;
import T3.n_2;

import android.animation.ValueAnimator;

import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * One listener class serves two animations. kind picks the branch, and target must be the type
 * that branch casts to, or the cast throws.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Only kind 0 takes the scrim branch; every other kind takes the alpha branch.
        switch (kind) {
            case 0: {
                float fraction = animator.getAnimatedFraction();
                int blended = o3.a_2.c(c_2.a, fraction, 0);
                int scrimColor = ColorUtils.setAlphaComponent(-1728053248, blended);
                ((DrawerLayout) target).setScrimColor(scrimColor);
                return;
            }
            default: {
                n_2 holder = (m_2) target;
                Object alpha = animator.getAnimatedValue();
                // The unboxing assumes the animator produces Float values. Any other value type
                // throws ClassCastException.
                float value = (Float) alpha;
                holder.d.setAlpha(value);
                return;
            }
        }
    }
}
