// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.sidesheet.EndEdgeHelper;
import app.sidesheet.SheetEdgeHelper;
import app.sidesheet.SheetStateListener;
import app.sidesheet.SettleRunnable;
import app.sidesheet.StartEdgeHelper;

/** Keeps a side sheet's sizes and state, and settles the sheet at the offset its edge helper gives. */
public class SideSheetBehavior<V extends View> {
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** g = continueSettling: true while the sheet is still moving. */
    public interface DragHelper {
        boolean g(boolean deferCallbacks);
    }

    /** m sheetDelegate, B viewRef, u viewDragHelper, t state, x childWidth, y parentWidth, z parentInnerEdge, A innerMargin, w hideFriction. */
    public final SheetEdgeHelper m;
    public WeakReference<V> B = new WeakReference<>(null);
    public DragHelper u;
    public int t = STATE_HIDDEN;
    public int x;
    public int y;
    public int z;
    public int A;
    public float w = 0.1f;
    public final List<SheetStateListener> callbacks = new ArrayList<>();

    /** sheetEdge 0 is the right edge, 1 the left. */
    public SideSheetBehavior(int sheetEdge) {
        m = sheetEdge == 0 ? new EndEdgeHelper(this) : new StartEdgeHelper(this);
    }

    /** setState: settles the sheet now, or after a layout under way; only records the state without a sheet. */
    public void w(int state) {
        V view = B.get();
        if (view == null) {
            x(state);
        } else if (view.isAttachedToWindow() && view.getParent().isLayoutRequested()) {
            view.post(new SettleRunnable(this, state));
        } else {
            new SettleRunnable(this, state).run();
        }
    }

    /** setStateInternal. */
    public void x(int state) {
        t = state;
        V view = B.get();
        for (SheetStateListener callback : callbacks) {
            callback.onStateChanged(view, state);
        }
    }

    /** startSettling: moves the sheet to the expanded or hidden offset. */
    public void z(View child, int state, boolean animate) {
        int left = state == STATE_EXPANDED ? m.getExpandedOffset() : m.getCollapsedOffset();
        child.offsetLeftAndRight(left - child.getLeft());
        x(state);
    }

    /** StateSettlingTracker: a target state, b runnable posted. */
    public static final class d_2 {
        public final SideSheetBehavior this$0;
        public int a;
        public boolean b;

        public d_2(SideSheetBehavior behavior) {
            this$0 = behavior;
        }

        /** continueSettlingToState. */
        public void a(int targetState) {
            a = targetState;
            View view = (View) this$0.B.get();
            if (view != null && !b) {
                b = true;
                view.postOnAnimation(new app.sidesheet.DispatchRunnable(0, this));
            }
        }
    }
}
