// Stand-in for com.google.android.material.sidesheet.SheetCallback.
package com.google.android.material.sidesheet;

import android.view.View;

public interface SheetCallback {
    void onStateChanged(View sheet, int newState);

    void onSlide(View sheet, float slideOffset);
}
