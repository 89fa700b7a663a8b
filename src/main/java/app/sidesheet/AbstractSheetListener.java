package app.sidesheet;

/**
 * Adds no members, so concrete subclasses must still supply every abstract SheetStateListener
 * method.
 */
public abstract class AbstractSheetListener implements SheetStateListener {
}
