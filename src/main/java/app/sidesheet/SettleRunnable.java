package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Deferred settle to settleState. It does nothing if B no longer yields a view.
 */
public final class SettleRunnable implements Runnable {

    public final int settleState;
    public final SideSheetBehavior behavior;

    public SettleRunnable(SideSheetBehavior viewRef, int targetState) {
        behavior = viewRef;
        settleState = targetState;
    }

    @Override
    public final void run() {
        SideSheetBehavior behavior = this.behavior;
        View sheet = (View) behavior.B.get();
        if (sheet != null) {
            behavior.z(sheet, settleState, false);
        }
    }
}
