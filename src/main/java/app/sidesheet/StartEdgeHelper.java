/*
 * Supplies the left-edge geometry for a side sheet, computing offsets, drag limits and release
 * tests from the behavior's parentInnerEdge, childWidth, innerMargin, parentWidth and
 * hideFriction. Expanded sits at the parent's inner edge plus the margin, and hidden sits at minus
 * the child width and margin, so offsets grow as the sheet moves right.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SheetDelegate;
import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Left-edge variant of SheetDelegate: every margin read or write here touches leftMargin only,
 * and the right edge is handled by EndEdgeHelper.
 */
public final class StartEdgeHelper extends SheetDelegate {

    public final SideSheetBehavior<? extends View> behavior;

    public StartEdgeHelper(SideSheetBehavior<? extends View> behavior) {
        this.behavior = behavior;
    }

    @Override
    public final int getExpandedOffset() {
        // Clamped at 0, so a negative sum of parentInnerEdge and innerMargin still gives 0.
        return Math.max(0, behavior.parentInnerEdge + behavior.innerMargin);
    }

    @Override
    public final int getHiddenOffset() {
        // Example: child 300 and margin 20 give -320.
        return -behavior.childWidth - behavior.innerMargin;
    }

    @Override
    public final int getMinViewPositionHorizontal() {
        // The drag range runs from -childWidth to innerMargin, for example -300 to 20, which
        // differs from the hidden offset.
        return -behavior.childWidth;
    }

    @Override
    public final void updateCoplanarSiblingAdjacentMargin(ViewGroup.MarginLayoutParams marginParams, int margin) {
        marginParams.leftMargin = margin;
    }

    @Override
    public final int getCoplanarSiblingAdjacentMargin(ViewGroup.MarginLayoutParams marginParams) {
        return marginParams.leftMargin;
    }

    @Override
    public final int calculateInnerMargin(ViewGroup.MarginLayoutParams marginParams) {
        return marginParams.leftMargin;
    }

    @Override
    public final void updateCoplanarSiblingLayoutParams(ViewGroup.MarginLayoutParams marginParams, int newLeft, int newRight) {
        // The margin changes only while newLeft is at most parentWidth; otherwise the previous
        // leftMargin stays.
        if (newLeft <= behavior.parentWidth) {
            // Unlike EndEdgeHelper, the margin takes newRight directly rather than a width minus
            // newLeft.
            marginParams.leftMargin = newRight;
        }
    }

    @Override
    public final int getMaxViewPositionHorizontal() {
        return behavior.innerMargin;
    }

    @Override
    public final <V extends View> int getOuterEdge(V view) {
        // Example: right 300 with margin 20 gives 320.
        return view.getRight() + behavior.innerMargin;
    }

    @Override
    public final int getParentInnerEdge(CoordinatorLayout parent) {
        return parent.getLeft();
    }

    @Override
    public final int getSheetEdge() {
        // This edge reports 1, while EndEdgeHelper reports 0.
        return 1;
    }

    @Override
    public final boolean isExpandingOutwards(float xVelocity) {
        // A rightward fling, with positive x velocity, counts as moving toward the expanded side.
        return xVelocity > 0;
    }

    @Override
    public final float calculateSlideOffset(int offset) {
        float hiddenOffset = getHiddenOffset();
        // Gives 0 at hidden and 1 at expanded: with hidden -320 and expanded 20 (inner edge 0),
        // offset -150 gives 170 / 340 = 0.5.
        return (offset - hiddenOffset) / (getExpandedOffset() - hiddenOffset);
    }

    @Override
    public final boolean isReleasedCloseToInnerEdge(View child) {
        // Integer half of expanded minus hidden: (20 - (-320)) / 2 = 170, so a right edge below
        // 170 returns true.
        return child.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
    }

    @Override
    public final boolean isSwipeSignificant(float xvel, float yvel) {
        // Uses the same 500 threshold as EndEdgeHelper, and the swipe direction does not matter.
        return Math.abs(xvel) > Math.abs(yvel)
                && Math.abs(xvel) > 500;
    }

    @Override
    public final boolean shouldHide(View child, float velocity) {
        float xPos = child.getLeft();
        // Adds velocity times hideFriction to the sheet's left edge and compares the absolute sum
        // with 0.5.
        return Math.abs(xPos + (velocity * behavior.hideFriction)) > 0.5f;
    }
}
