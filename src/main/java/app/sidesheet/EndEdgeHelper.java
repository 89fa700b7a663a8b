package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Right-edge mirror of StartEdgeHelper; every margin read or write here touches rightMargin only.
 */
public final class EndEdgeHelper extends SheetEdgeHelper {

    public final SideSheetBehavior<? extends View> behavior;

    public EndEdgeHelper(SideSheetBehavior<? extends View> behavior) {
        this.behavior = behavior;
    }

    @Override
    public final int getExpandedOffset() {
        // Example: y 1080, x 300, A 20 gives 760. The result is clamped to 0 when x + A exceeds y.
        return Math.max(0, behavior.y - behavior.x - behavior.A);
    }

    @Override
    public final int getCollapsedOffset() {
        return behavior.y;
    }

    @Override
    public final int getHiddenOffset() {
        // The hidden offset is the same as the expanded offset here.
        return getExpandedOffset();
    }

    @Override
    public final void setEdgeMargin(ViewGroup.MarginLayoutParams marginParams, int margin) {
        marginParams.rightMargin = margin;
    }

    @Override
    public final int getExpandedMargin(ViewGroup.MarginLayoutParams marginParams) {
        return marginParams.rightMargin;
    }

    @Override
    public final int getCollapsedMargin(ViewGroup.MarginLayoutParams marginParams) {
        return marginParams.rightMargin;
    }

    @Override
    public final void updateEdgeMargin(ViewGroup.MarginLayoutParams marginParams, int newLeft, int newRight) {
        // Example: y 1080 and newLeft 760 give rightMargin 320. Nothing is written when newLeft
        // exceeds y.
        int rightMargin = behavior.y - newLeft;
        if (newLeft <= behavior.y) {
            marginParams.rightMargin = rightMargin;
        }
    }

    @Override
    public final int getMarginSpacing() {
        return behavior.y;
    }

    @Override
    public final <V extends View> int getViewEdgeOffset(V view) {
        return view.getLeft() - behavior.A;
    }

    @Override
    public final int getParentStartEdge(CoordinatorLayout parent) {
        return parent.getRight();
    }

    @Override
    public final int getSwipeDirection() {
        return 0;
    }

    @Override
    public final boolean isReleaseTowardsEnd(float xVelocity) {
        // Negative x velocity counts as a release toward the end for this edge.
        return xVelocity < 0;
    }

    @Override
    public final float offsetToFraction(int offset) {
        float collapsedOffset = behavior.y;
        // Reversed because offsets fall toward expanded: collapsed 1080, expanded 760, offset 920
        // gives 160 / 320 = 0.5.
        return (collapsedOffset - offset) / (collapsedOffset - getExpandedOffset());
    }

    @Override
    public final boolean isPastMidpoint(View child) {
        // Uses integer division: (1080 + 760) / 2 = 920.
        return child.getLeft() > (behavior.y + getExpandedOffset()) / 2;
    }

    @Override
    public final boolean isFlingVelocity(float xvel, float yvel) {
        return Math.abs(xvel) > Math.abs(yvel)
                && Math.abs(xvel) > 500;
    }

    @Override
    public final boolean isPastSettleThreshold(View child, float yvel) {
        float xPos = child.getRight();
        return Math.abs(xPos + (yvel * behavior.w)) > 0.5f;
    }
}
