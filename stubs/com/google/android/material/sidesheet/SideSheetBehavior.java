// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.sidesheet.EndEdgeHelper;
import app.sidesheet.SettleRunnable;
import app.sidesheet.StartEdgeHelper;

/** Keeps a side sheet's sizes and state, and settles the sheet at the offset its edge delegate gives. */
public class SideSheetBehavior<V extends View> {
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** Stands in for androidx ViewDragHelper: continueSettling is true while the sheet is still moving. */
    public interface DragHelper {
        boolean continueSettling(boolean deferCallbacks);
    }

    public final SheetDelegate sheetDelegate;
    public WeakReference<V> viewRef = new WeakReference<>(null);
    public DragHelper viewDragHelper;
    public int state = STATE_HIDDEN;
    public int childWidth;
    public int parentWidth;
    public int parentInnerEdge;
    public int innerMargin;
    public float hideFriction = 0.1f;
    public final List<SheetCallback> callbacks = new ArrayList<>();

    /** sheetEdge 0 is the right edge, 1 the left. */
    public SideSheetBehavior(int sheetEdge) {
        sheetDelegate = sheetEdge == 0 ? new EndEdgeHelper(this) : new StartEdgeHelper(this);
    }

    /** Settles the sheet now, or after a layout under way; only records the state without a sheet. */
    public void setState(int state) {
        // No check rejects STATE_SETTLING, while Material's setState throws for it.
        V view = viewRef.get();
        if (view == null) {
            setStateInternal(state);
        } else if (view.isAttachedToWindow() && view.getParent().isLayoutRequested()) {
            view.post(new SettleRunnable(this, state));
        } else {
            new SettleRunnable(this, state).run();
        }
    }

    public void setStateInternal(int state) {
        // Callbacks run even when the state is unchanged; Material's returns early then.
        this.state = state;
        V view = viewRef.get();
        for (SheetCallback callback : callbacks) {
            callback.onStateChanged(view, state);
        }
    }

    /** Moves the sheet to the expanded or hidden offset. */
    public void startSettling(View child, int state, boolean isReleasingView) {
        // Jumps straight to the offset, ignoring isReleasingView; Material's animates through the
        // drag helper, reporting STATE_SETTLING.
        int left = state == STATE_EXPANDED ? sheetDelegate.getExpandedOffset() : sheetDelegate.getHiddenOffset();
        child.offsetLeftAndRight(left - child.getLeft());
        setStateInternal(state);
    }

    public static final class StateSettlingTracker {
        public final SideSheetBehavior this$0;
        public int targetState;
        public boolean isContinueSettlingRunnablePosted;

        public StateSettlingTracker(SideSheetBehavior behavior) {
            this$0 = behavior;
        }

        public void continueSettlingToState(int targetState) {
            this.targetState = targetState;
            View view = (View) this$0.viewRef.get();
            if (view != null && !isContinueSettlingRunnablePosted) {
                isContinueSettlingRunnablePosted = true;
                view.postOnAnimation(new app.sidesheet.DispatchRunnable(0, this));
            }
        }
    }
}
