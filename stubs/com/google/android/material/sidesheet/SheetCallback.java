// Stand-in for com.google.android.material.sidesheet.SheetCallback.
package app.sidesheet;

import android.view.View;

public interface SheetStateListener {
    void onStateChanged(View sheet, int newState);

    void onSlide(View sheet, float slideOffset);
}
