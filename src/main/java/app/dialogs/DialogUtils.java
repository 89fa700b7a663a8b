/*
 * Each method creates an ActionDialog, fills its public fields and attaches an onAction that calls
 * onConfirm only for index 0. It then shows the dialog and returns it, so the caller can dismiss
 * it or read its fields.
 */
package app.dialogs;

import android.content.Context;

import app.dialog.ActionDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Builds and shows the app's message and confirm dialogs. */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static ActionDialog showDialog(Context context, String message, CharSequence title, Function0<Unit> onConfirm) {
        ActionDialog dialog = new ActionDialog(context);
        dialog.title = title;
        dialog.message = message;
        // The confirm label is the platform's OK string, and no cancel text is set, so at most one
        // button appears.
        dialog.confirmText = context.getString(android.R.string.ok);
        dialog.onAction = (d, which) -> {
            if (which == 0 && onConfirm != null) {
                onConfirm.invoke();
            }
            return Unit.INSTANCE;
        };
        dialog.show();
        return dialog;
    }

    public static ActionDialog showConfirmDialog(Context context, String title, String message, String confirmText, String cancelText, boolean cancelable, boolean singleButton, boolean keepOpenOnConfirm, DialogStyle style, Function0<Unit> onConfirm) {
        ActionDialog dialog = new ActionDialog(context);
        dialog.title = title;
        dialog.message = message;
        dialog.confirmText = confirmText;
        // singleButton wins over cancelText: when true, the cancel button is dropped even if a
        // label is given.
        dialog.cancelText = singleButton ? null : cancelText;
        dialog.dismissOnAction = !keepOpenOnConfirm;
        // With cancelable false, the back key does not close the dialog.
        dialog.setCancelable(cancelable);
        dialog.onAction = (d, which) -> {
            if (which == 0 && onConfirm != null) {
                onConfirm.invoke();
            }
            return Unit.INSTANCE;
        };
        dialog.show();
        return dialog;
    }
}
