/*
 * Binds a LinearLayout-rooted layout holding a button, two TextInputEditText fields and a text
 * label. inflate always inflates with attachToRoot false and hands the view to bind. bind looks up
 * the four children in a fixed order and returns a binding only when all of them are present. The
 * first missing child causes a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import app.media.internal.AsyncUtils;
import androidx.viewbinding.ViewBinding;

public final class DialogInputBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button confirmButton;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextView label;

    public DialogInputBinding(LinearLayout rootView, Button confirmButton, TextInputEditText nameInput, TextInputEditText emailInput, TextView label) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static DialogInputBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params. Attaching is done by addView when attachToParent is true,
        // which then needs a non-null viewGroup.
        View view = layoutInflater.inflate(2131558791, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Example: if the button and the first input exist but 2131362152 resolves to null, viewId
     * becomes 2131362152 and the label lookup is skipped.
     */
    public static DialogInputBinding bind(View view) {
        int viewId;
        Button confirmButton = (Button) AsyncUtils.findViewInHierarchy(2131361933, view);
        if (confirmButton != null) {
            // IDs 2131362149 and 2131362152 are also looked up by LoginFormBinding, where they
            // fill passwordInput and audioPathInput.
            TextInputEditText nameInput = (TextInputEditText) AsyncUtils.findViewInHierarchy(2131362149, view);
            if (nameInput != null) {
                TextInputEditText emailInput = (TextInputEditText) AsyncUtils.findViewInHierarchy(2131362152, view);
                if (emailInput != null) {
                    TextView label = (TextView) AsyncUtils.findViewInHierarchy(2131362687, view);
                    if (label != null) {
                        // The root is cast to LinearLayout rather than looked up; another root
                        // type throws ClassCastException.
                        return new DialogInputBinding((LinearLayout) view, confirmButton, nameInput, emailInput, label);
                    }
                    viewId = 2131362687;
                } else {
                    viewId = 2131362152;
                }
            } else {
                viewId = 2131362149;
            }
        } else {
            viewId = 2131361933;
        }
        // Only the first missing ID is reported; once it is present, a later call may report the
        // next missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
