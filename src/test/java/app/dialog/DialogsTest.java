/*
 * Robolectric tests for the app's dialogs: a bottom-anchored list dialog, ActionDialog shown from
 * DialogUtils, and ActionDialog built from a TextDialogBuilder or a ViewDialogConfig. Each test
 * builds a real activity and shows the dialog. It then checks the window layout attributes, clicks
 * the inflated rows or buttons, and records callback output in the shared events list. The tests
 * also check that dismissal, back presses on non-cancelable dialogs and a finished activity behave
 * as expected, and that the soft keyboard is hidden when a list item is picked.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.binding.InputBinding;
import app.compat.TaskRunnable;
import app.dialogs.DialogStyle;
import app.dialogs.DialogUtils;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * Collects callback output in the order it arrives; JUnit creates a new instance for each
     * test, so the list starts empty every time.
     */
    private final List<Object> events = new ArrayList<>();

    @Test
    public void listDialogShowsItemsReportsTheClickedOneAndHidesTheKeyboard() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        // Code 4 raises the soft keyboard for the field, which gives the list dialog a keyboard to
        // hide later.
        new TaskRunnable(4, field).run();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        ListDialogBuilder builder = new ListDialogBuilder(activity);
        builder.items = Arrays.asList("Share", "Delete");
        builder.listener = (dialog, which) -> events.add(which);
        ListDialog dialog = new ListDialog(builder);
        dialog.show();
        // The list dialog sits at the bottom of the screen and spans its full pixel width.
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, dialog.getWindow().getAttributes().width);
        LinearLayout container = dialog.findViewById(me.wcy.music.R.id.list_container);
        // Rows are inflated in item order, so the second child of the container carries "Delete".
        assertEquals("Delete", ((TextView) container.getChildAt(1).findViewById(me.wcy.music.R.id.btn)).getText().toString());
        container.getChildAt(1).performClick();
        assertFalse(dialog.isShowing());
        // The listener gets the clicked row's index, 1 for "Delete", and the dialog dismisses
        // itself.
        assertEquals(Arrays.asList(1), events);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void dialogShowsOnlyWhileItsActivityLives() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The trailing lambda is a Kotlin function type, so from Java it must return
        // Unit.INSTANCE.
        ActionDialog dialog = DialogUtils.showConfirmDialog(activity, "Title", "Sure?", "OK", "Cancel", true, false, false, DialogStyle.DEFAULT,
                () -> {
                    events.add("confirmed");
                    return Unit.INSTANCE;
                });
        assertTrue(dialog.isShowing());
        // Confirm dialogs are 85% of the display width, truncated to int; for example, a 400-pixel
        // display gives 340.
        assertEquals((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85f), dialog.getWindow().getAttributes().width);
        // Confirming runs the callback once and dismisses the dialog.
        dialog.confirmButton.performClick();
        assertEquals(Arrays.asList("confirmed"), events);
        assertFalse(dialog.isShowing());

        // Once the activity is finishing, show() must do nothing, so a dialog built afterwards
        // never appears.
        activity.finish();
        ActionDialog late = new ActionDialog(activity);
        late.message = "late";
        late.show();
        assertFalse(late.isShowing());
    }

    @Test
    public void builtDialogsShowTheirItemsAndBody() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextDialogBuilder text = new TextDialogBuilder(activity);
        text.title = "Pick";
        text.hasTitle = true;
        text.items = Arrays.asList("One", "Two");
        text.onItemClick = (d, index) -> {
            events.add(index);
            return Unit.INSTANCE;
        };
        // Non-cancelable: the back press below must leave the dialog open.
        text.cancelable = false;
        ActionDialog list = new ActionDialog(text);
        list.show();
        list.onBackPressed();
        assertTrue(list.isShowing());
        // findViewById returns the first matching view, which is the row for item 0.
        TextView two = list.findViewById(me.wcy.music.R.id.btn);
        assertEquals("One", two.getText().toString());
        ((LinearLayout) two.getParent()).performClick();
        assertEquals(Arrays.asList(0), events);
        assertFalse(list.isShowing());

        ViewDialogConfig config = new ViewDialogConfig(activity);
        config.cancelable = false;
        // dialogClass takes a Kotlin KClass, so the Java class is converted before the dialog
        // inflates that binding as its body.
        config.dialogClass = JvmClassMappingKt.getKotlinClass(InputBinding.class);
        config.onAction = (d, binding) -> {
            ((InputBinding) binding).hint.setText("Name");
            return Unit.INSTANCE;
        };
        ActionDialog view = new ActionDialog(config);
        view.show();
        // Runs pending main-thread work before the body is read, so the hint set in onAction is in
        // place.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Name", ((InputBinding) view.body).hint.getText().toString());
        assertTrue(((InputBinding) view.body).input.isShown());
        // This dialog is also non-cancelable, so back must not close it.
        view.onBackPressed();
        assertTrue(view.isShowing());
    }
}
