package app.dialog;

import android.content.DialogInterface;
import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ListDialog dialog;
    public final int index;

    public ItemClickListener(ListDialog dialog, int i) {
        this.dialog = dialog;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        ListDialog listDialog = this.dialog;
        // Dismisses before notifying. The listener then receives this dialog and the item's
        // position as the which argument.
        this.dialog.dismiss();
		DialogInterface.OnClickListener onClickListener = dialog.listener;
        if (onClickListener != null) {
            onClickListener.onClick(listDialog, index);
        }
    }
}
