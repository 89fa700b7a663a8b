package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Left-edge variant of SheetEdgeHelper: every margin read or write here touches leftMargin only,
 * and the right edge is handled by EndEdgeHelper.
 */
public final class StartEdgeHelper extends SheetEdgeHelper {

    public final SideSheetBehavior<? extends View> behavior;

    public StartEdgeHelper(SideSheetBehavior<? extends View> behavior) {
        this.behavior = behavior;
    }

    @Override
    public final int getExpandedOffset() {
        // Clamped at 0, so a negative sum of z and A still gives an expanded offset of 0.
        return Math.max(0, behavior.z + behavior.A);
    }

    @Override
    public final int getCollapsedOffset() {
        return -behavior.x - behavior.A;
    }

    @Override
    public final int getHiddenOffset() {
        return -behavior.x;
    }

    @Override
    public final void setEdgeMargin(ViewGroup.MarginLayoutParams marginParams, int margin) {
        marginParams.leftMargin = margin;
    }

    @Override
    public final int getExpandedMargin(ViewGroup.MarginLayoutParams marginParams) {
        return marginParams.leftMargin;
    }

    @Override
    public final int getCollapsedMargin(ViewGroup.MarginLayoutParams marginParams) {
        return marginParams.leftMargin;
    }

    @Override
    public final void updateEdgeMargin(ViewGroup.MarginLayoutParams marginParams, int newLeft, int newRight) {
        // The margin changes only while newLeft is at most behavior.y; otherwise the previous
        // leftMargin stays.
        if (newLeft <= behavior.y) {
            marginParams.leftMargin = newRight;
        }
    }

    @Override
    public final int getMarginSpacing() {
        return behavior.A;
    }

    @Override
    public final <V extends View> int getViewEdgeOffset(V view) {
        return view.getRight() + behavior.A;
    }

    @Override
    public final int getParentStartEdge(CoordinatorLayout parent) {
        return parent.getLeft();
    }

    @Override
    public final int getSwipeDirection() {
        return 1;
    }

    @Override
    public final boolean isReleaseTowardsEnd(float xVelocity) {
        // Positive x velocity counts as a release toward the end for this edge.
        return xVelocity > 0;
    }

    @Override
    public final float offsetToFraction(int offset) {
        // Example: collapsed -300, expanded 0, offset -150 gives (-150 + 300) / 300 = 0.5. Equal
        // offsets make the float division yield NaN or infinity instead of throwing.
        float collapsedOffset = getCollapsedOffset();
        return (offset - collapsedOffset) / (getExpandedOffset() - collapsedOffset);
    }

    @Override
    public final boolean isPastMidpoint(View child) {
        // Integer division halves the span, so a span of 301 gives 150.
        return child.getRight() < (getExpandedOffset() - getCollapsedOffset()) / 2;
    }

    @Override
    public final boolean isFlingVelocity(float xvel, float yvel) {
        // Only horizontal flings count: xvel 600 with yvel 100 passes, but 600 with 700 does not.
        return Math.abs(xvel) > Math.abs(yvel)
                && Math.abs(xvel) > 500;
    }

    @Override
    public final boolean isPastSettleThreshold(View child, float yvel) {
        float xPos = child.getLeft();
        return Math.abs(xPos + (yvel * behavior.w)) > 0.5f;
    }
}
