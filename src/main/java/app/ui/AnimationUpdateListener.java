/*
 * Applies each animation frame to one of two targets chosen by kind. Kind 0 fades a DrawerLayout
 * scrim: it interpolates the alpha from the default scrim alpha down to zero as the animated
 * fraction goes from 0 to 1. Any other kind sets the alpha of a clear-text delegate's end icon
 * view to the animator's current value.
 */
package app.ui;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.navigation.DrawerLayoutUtils;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.EndIconDelegate;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 0: {
                float fraction = animator.getAnimatedFraction();
                int blended = AnimationUtils.lerp(DrawerLayoutUtils.DEFAULT_SCRIM_ALPHA, 0, fraction);
                // Only the alpha channel of the fixed base color is replaced; its RGB channels
                // stay as they are.
                int scrimColor = ColorUtils.setAlphaComponent(-1728053248, blended);
                ((DrawerLayout) target).setScrimColor(scrimColor);
                return;
            }
            default: {
                EndIconDelegate delegate = (ClearTextEndIconDelegate) target;
                Object alpha = animator.getAnimatedValue();
                // The animator must produce Float values, otherwise this cast fails.
                float value = (Float) alpha;
                delegate.endIconView.setAlpha(value);
                return;
            }
        }
    }
}
