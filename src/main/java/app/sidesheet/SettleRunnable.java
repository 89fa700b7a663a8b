package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Deferred settle to settleState. It does nothing if viewRef no longer yields a view.
 */
public final class SettleRunnable implements Runnable {

    public final int settleState;
    public final SideSheetBehavior behavior;

    public SettleRunnable(SideSheetBehavior sheetBehavior, int targetState) {
        behavior = sheetBehavior;
        settleState = targetState;
    }

    @Override
    public final void run() {
        View sheet = (View) behavior.viewRef.get();
        if (sheet != null) {
            behavior.startSettling(sheet, settleState, false);
        }
    }
}
