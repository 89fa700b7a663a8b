/*
 * Animates a sheet's adjacent sibling margin from startMargin down to 0, writing each frame's
 * value through the behavior's sheet delegate so the side that changes depends on that delegate.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Each frame writes the edge margin through behavior.sheetDelegate.
 */
public final class MarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int startMargin;
    public final ViewGroup.MarginLayoutParams marginParams;
    public final View view;
    public final SideSheetBehavior behavior;

    public MarginAnimatorListener(SideSheetBehavior sheetBehavior, ViewGroup.MarginLayoutParams marginParams,
                           int startMargin, View view) {
        behavior = sheetBehavior;
        this.marginParams = marginParams;
        this.startMargin = startMargin;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // lerp uses the animated fraction: start 200 at fraction 0.25 gives 150, and the fraction
        // 1 gives 0.
        behavior.sheetDelegate.updateCoplanarSiblingAdjacentMargin(marginParams,
                com.google.android.material.animation.AnimationUtils.lerp(startMargin, 0,
                        animation.getAnimatedFraction()));
        // The new margin takes effect on the layout pass this requests.
        view.requestLayout();
    }
}
