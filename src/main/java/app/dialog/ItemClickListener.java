/*
 * Handles a click on one ListDialog row: it dismisses the dialog, then passes the row's index to
 * the dialog's listener if one is set.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ListDialog dialog;
    public final int index;

    public ItemClickListener(ListDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Dismissal runs first, so the listener sees an already dismissed dialog.
        this.dialog.dismiss();
		DialogInterface.OnClickListener listener = dialog.listener;
        if (listener != null) {
            listener.onClick(dialog, index);
        }
    }
}
