package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui2.NavigationClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A dialog with a title, a message and up to two buttons. Buttons report their index to onAction
 * (0 confirm, 1 cancel); the dialog closes after a button when dismissOnAction is set.
 */
public final class ActionDialog extends Dialog {
    public CharSequence title;
    public CharSequence message;
    public CharSequence confirmText;
    public CharSequence cancelText;
    public Function2<ActionDialog, Integer, Unit> onAction;
    public boolean dismissOnAction = true;
    public Button confirmButton;
    public Button cancelButton;

    public ActionDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);
        if (title != null && title.length() > 0) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18);
            root.addView(titleView);
        }
        if (message != null && message.length() > 0) {
            TextView messageView = new TextView(context);
            messageView.setText(message);
            messageView.setPadding(0, padding / 2, 0, padding / 2);
            root.addView(messageView);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (cancelText != null && cancelText.length() > 0) {
            cancelButton = new Button(context);
            cancelButton.setText(cancelText);
            cancelButton.setOnClickListener(this::onCancelClick);
            buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        confirmButton = new Button(context);
        confirmButton.setText(confirmText);
        confirmButton.setOnClickListener(new NavigationClickListener(6, this));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private void onCancelClick(View view) {
        if (onAction != null) {
            onAction.invoke(this, 1);
        }
        dismiss();
    }
}
