/*
 * Builds and shows a dialog with one text field filled from ApiSettings and a link to the
 * documentation. Confirming writes the field's text back through ApiSettings.
 */
package app.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.main.listeners.ScreenActionHandler;

/** Asks for the music server's API domain and stores it in ApiSettings; links to the API's documentation. */
public final class ApiDomainDialog {
    public final Context context;

    public ApiDomainDialog(Context context) {
        this.context = context;
    }

    public final AlertDialog show() {
        // Twenty density-independent pixels converted to screen pixels, e.g. 40 at density 2.0;
        // the top inset and the link's gap use half of that.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding / 2, padding, 0);
        final EditText input = new EditText(context);
        input.setSingleLine(true);
        input.setHint("https://");
        input.setText(ApiSettings.preferences.getApiDomain());
        root.addView(input);
        TextView docs = new TextView(context);
        docs.setText("查看API文档");
        docs.setPadding(0, padding / 2, 0, 0);
        final ScreenActionHandler openDocs = new ScreenActionHandler(4, this);
        docs.setOnClickListener(openDocs::invoke);
        root.addView(docs);
        // OK stores the text exactly as typed, with no check, so an empty field saves an empty
        // domain; cancel only dismisses the dialog.
        return new AlertDialog.Builder(context)
                .setTitle("云音乐API域名")
                .setView(root)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> ApiSettings.preferences.setApiDomain(input.getText().toString()))
                .show();
    }
}
