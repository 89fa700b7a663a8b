// Stand-in for com.google.android.material.sidesheet.SheetDelegate (offsets of one sheet edge).
package com.google.android.material.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class SheetDelegate {
    public abstract int getExpandedOffset();

    public abstract int getHiddenOffset();

    public abstract int getMinViewPositionHorizontal();

    public abstract void updateCoplanarSiblingAdjacentMargin(ViewGroup.MarginLayoutParams marginParams, int margin);

    public abstract int getCoplanarSiblingAdjacentMargin(ViewGroup.MarginLayoutParams marginParams);

    public abstract int calculateInnerMargin(ViewGroup.MarginLayoutParams marginParams);

    public abstract void updateCoplanarSiblingLayoutParams(ViewGroup.MarginLayoutParams marginParams, int newLeft, int newRight);

    public abstract int getMaxViewPositionHorizontal();

    public abstract <V extends View> int getOuterEdge(V view);

    public abstract int getParentInnerEdge(CoordinatorLayout parent);

    public abstract int getSheetEdge();

    public abstract boolean isExpandingOutwards(float xVelocity);

    public abstract float calculateSlideOffset(int offset);

    public abstract boolean isReleasedCloseToInnerEdge(View child);

    public abstract boolean isSwipeSignificant(float xvel, float yvel);

    public abstract boolean shouldHide(View child, float velocity);
}
