package app.sidesheet;

import com.google.android.material.sidesheet.SheetCallback;

/**
 * Adds no members, so concrete subclasses must still supply every abstract SheetCallback
 * method.
 */
public abstract class AbstractSheetListener implements SheetCallback {
}
