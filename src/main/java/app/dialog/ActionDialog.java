/*
 * Keeps its content in public fields that callers set before show, and builds the whole view tree
 * the first time onStart runs. The TextDialogBuilder constructor copies title, message, items and
 * body settings, while the ViewDialogConfig one copies only the body settings and cancelability.
 * Views go into one vertical LinearLayout in a fixed order: title, message, item rows, body, then
 * a button row.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.List;

import app.ui.binding.ShapeButtonBinding;
import app.ui2.NavigationClickListener;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/**
 * The app's centred dialog, built by TextDialogBuilder and ViewDialogConfig: a title, a message,
 * list items, a body binding and up to two buttons. Buttons report their index to onAction
 * (0 confirm, 1 cancel); the dialog closes after a button when dismissOnAction is set.
 */
public final class ActionDialog extends ScreenRatioDialog {
    public CharSequence title;
    public CharSequence message;
    public CharSequence confirmText;
    public CharSequence cancelText;
    /**
     * Each entry becomes one ShapeButtonBinding row; a tap dismisses the dialog and then passes
     * the row's zero-based index to onItemClick.
     */
    public List<? extends CharSequence> items;
    public Function2<ActionDialog, Integer, Unit> onAction;
    public Function2<? super ActionDialog, ? super Integer, Unit> onItemClick;
    /**
     * Must name a binding class with a public static inflate(LayoutInflater); onStart builds body
     * from it by reflection.
     */
    public KClass<? extends ViewBinding> bodyClass;
    public Function2<? super ActionDialog, Object, Unit> onBody;
    public ViewBinding body;
    public boolean dismissOnAction = true;
    public Button confirmButton;
    public Button cancelButton;
    private final LinearLayout root;

    /** The content view is set here, before onCreate sizes the window. */
    public ActionDialog(Context context) {
        super(context);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
    }

    public ActionDialog(TextDialogBuilder builder) {
        this(builder.context);
        // A builder whose hasTitle or hasMessage flag is off yields a null field, whatever text it
        // holds.
        title = builder.hasTitle ? builder.title : null;
        message = builder.hasMessage ? builder.message : null;
        items = builder.items;
        onItemClick = builder.onItemClick;
        bodyClass = builder.dialogClass;
        onBody = builder.onAction;
        // Touch-outside first: turning it on turns cancelable on too, which the builder's flag then sets.
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        setCancelable(builder.cancelable);
    }

    public ActionDialog(ViewDialogConfig config) {
        this(config.context);
        bodyClass = config.dialogClass;
        onBody = config.onAction;
        setCancelable(config.cancelable);
    }

    /** Fills the views on the first show. */
    @Override
    protected void onStart() {
        super.onStart();
        // Any child means the views were already built, so showing the dialog again after
        // dismissal keeps the first content and ignores fields changed since.
        if (root.getChildCount() > 0) {
            return;
        }
        Context context = getContext();
        // Example: at a density of 2.75, 20 * 2.75 gives 55 pixels for the sides and top, and 27
        // at the bottom, since integer division drops the half.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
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
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                ShapeButtonBinding item = ShapeButtonBinding.inflate(getLayoutInflater(), root, true);
                item.btn.setText(items.get(i));
                // Copied into an effectively final local so each listener keeps its own row index.
                int index = i;
                item.rootView.setOnClickListener(v -> {
                    dismiss();
                    if (onItemClick != null) {
                        onItemClick.invoke(this, index);
                    }
                });
            }
        }
        if (bodyClass != null) {
            try {
                // getMethod finds only a public inflate(LayoutInflater), and the null receiver
                // works because that method is static. A missing method, or an exception thrown
                // inside inflate, is rethrown as IllegalStateException.
                body = (ViewBinding) JvmClassMappingKt.getJavaClass(bodyClass)
                        .getMethod("inflate", android.view.LayoutInflater.class).invoke(null, getLayoutInflater());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            root.addView(body.getRoot());
            if (onBody != null) {
                onBody.invoke(this, body);
            }
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Cancel is added before confirm, so with both labels set, cancel sits at the start of the
        // row. Width 0 with weight 1 splits the row evenly, and a lone button fills it.
        if (cancelText != null && cancelText.length() > 0) {
            cancelButton = new Button(context);
            cancelButton.setText(cancelText);
            cancelButton.setOnClickListener(this::onCancelClick);
            buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        if (confirmText != null && confirmText.length() > 0) {
            confirmButton = new Button(context);
            confirmButton.setText(confirmText);
            confirmButton.setOnClickListener(new NavigationClickListener(6, this));
            buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buttons);
    }

    /**
     * onAction runs before dismiss, so it is called while the dialog is still showing.
     */
    private void onCancelClick(View view) {
        if (onAction != null) {
            onAction.invoke(this, 1);
        }
        dismiss();
    }
}
