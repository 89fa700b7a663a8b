// Stand-in for com.google.android.material.sidesheet.SheetDelegate (offsets of one sheet edge).
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class SheetEdgeHelper {
    public abstract int getExpandedOffset();

    public abstract int getCollapsedOffset();

    public abstract int getHiddenOffset();

    public abstract void setEdgeMargin(ViewGroup.MarginLayoutParams marginParams, int margin);

    public abstract int getExpandedMargin(ViewGroup.MarginLayoutParams marginParams);

    public abstract int getCollapsedMargin(ViewGroup.MarginLayoutParams marginParams);

    public abstract void updateEdgeMargin(ViewGroup.MarginLayoutParams marginParams, int newLeft, int newRight);

    public abstract int getMarginSpacing();

    public abstract <V extends View> int getViewEdgeOffset(V view);

    public abstract int getParentStartEdge(CoordinatorLayout parent);

    public abstract int getSwipeDirection();

    public abstract boolean isReleaseTowardsEnd(float xVelocity);

    public abstract float offsetToFraction(int offset);

    public abstract boolean isPastMidpoint(View child);

    public abstract boolean isFlingVelocity(float xvel, float yvel);

    public abstract boolean isPastSettleThreshold(View child, float yvel);
}
