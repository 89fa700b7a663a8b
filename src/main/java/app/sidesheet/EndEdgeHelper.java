/*
 * Supplies the right-edge geometry for a side sheet: offsets, drag limits, release decisions and
 * margin reads and writes, all derived from the owning behavior's parentWidth, childWidth,
 * innerMargin and hideFriction. Offsets run from the expanded value up to parentWidth, the hidden
 * one, so a larger offset means the sheet sits further to the right. Every margin accessor reads
 * or writes rightMargin only.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SheetDelegate;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class EndEdgeHelper extends SheetDelegate {

    public final SideSheetBehavior<? extends View> behavior;

    public EndEdgeHelper(SideSheetBehavior<? extends View> behavior) {
        this.behavior = behavior;
    }

    @Override
    public final int getExpandedOffset() {
        // Example: parent 1080, child 300, margin 20 gives 760. The result is clamped to 0 when the
        // child and margin exceed the parent.
        return Math.max(0, behavior.parentWidth - behavior.childWidth - behavior.innerMargin);
    }

    /**
     * Hidden places the sheet at the parent's full width, 1080 with the numbers used above.
     */
    @Override
    public final int getHiddenOffset() {
        return behavior.parentWidth;
    }

    @Override
    public final int getMinViewPositionHorizontal() {
        // The leftmost drag position is the expanded offset.
        return getExpandedOffset();
    }

    @Override
    public final void updateCoplanarSiblingAdjacentMargin(ViewGroup.MarginLayoutParams marginParams, int margin) {
        // Only rightMargin is written; leftMargin keeps whatever value it had.
        marginParams.rightMargin = margin;
    }

    @Override
    public final int getCoplanarSiblingAdjacentMargin(ViewGroup.MarginLayoutParams marginParams) {
        return marginParams.rightMargin;
    }

    @Override
    public final int calculateInnerMargin(ViewGroup.MarginLayoutParams marginParams) {
        return marginParams.rightMargin;
    }

    @Override
    public final void updateCoplanarSiblingLayoutParams(ViewGroup.MarginLayoutParams marginParams, int newLeft, int newRight) {
        // Example: parentWidth 1080 and newLeft 760 give rightMargin 320. Nothing is written when
        // newLeft exceeds parentWidth.
        int rightMargin = behavior.parentWidth - newLeft;
        if (newLeft <= behavior.parentWidth) {
            marginParams.rightMargin = rightMargin;
        }
    }

    /**
     * The drag range is therefore the expanded offset up to parentWidth, for example 760 to 1080.
     */
    @Override
    public final int getMaxViewPositionHorizontal() {
        return behavior.parentWidth;
    }

    /**
     * Example: left 760 with margin 20 gives 740.
     */
    @Override
    public final <V extends View> int getOuterEdge(V view) {
        return view.getLeft() - behavior.innerMargin;
    }

    @Override
    public final int getParentInnerEdge(CoordinatorLayout parent) {
        return parent.getRight();
    }

    /**
     * This edge reports 0, while StartEdgeHelper reports 1.
     */
    @Override
    public final int getSheetEdge() {
        return 0;
    }

    /**
     * A leftward fling, with negative x velocity, counts as moving toward the expanded side.
     */
    @Override
    public final boolean isExpandingOutwards(float xVelocity) {
        return xVelocity < 0;
    }

    /**
     * Gives 1 at the expanded offset and 0 at hidden: with 1080 and 760, offset 920 gives 160 /
     * 320 = 0.5. If the expanded offset equals parentWidth, the divisor is 0 and the float result
     * is NaN or infinite.
     */
    @Override
    public final float calculateSlideOffset(int offset) {
        float hiddenOffset = behavior.parentWidth;
        return (hiddenOffset - offset) / (hiddenOffset - getExpandedOffset());
    }

    @Override
    public final boolean isReleasedCloseToInnerEdge(View child) {
        // Integer midpoint of hidden and expanded: (1080 + 760) / 2 = 920, so a left edge beyond
        // 920 returns true.
        return child.getLeft() > (behavior.parentWidth + getExpandedOffset()) / 2;
    }

    @Override
    public final boolean isSwipeSignificant(float xvel, float yvel) {
        // Only the magnitude is checked, so a swipe in either horizontal direction counts once it
        // beats the vertical speed and exceeds 500.
        return Math.abs(xvel) > Math.abs(yvel)
                && Math.abs(xvel) > 500;
    }

    @Override
    public final boolean shouldHide(View child, float velocity) {
        // Adds velocity times hideFriction to the sheet's right edge and reports whether the
        // absolute sum is above 0.5.
        float xPos = child.getRight();
        return Math.abs(xPos + (velocity * behavior.hideFriction)) > 0.5f;
    }
}
