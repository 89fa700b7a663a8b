/*
 * Has the single constant DEFAULT, which is the value DialogUtils.showConfirmDialog accepts.
 */
package app.dialogs;

/** How a dialog's confirm button looks. */
public enum DialogStyle {
    DEFAULT
}
