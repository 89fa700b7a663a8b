/*
 * Binds a LinearLayout-rooted form with a button, four TextInputEditText fields and a text hint.
 * inflate adds the view to the parent only when attachToParent is true and then runs bind. bind
 * finds the six children in a fixed order. It either returns a binding with all of them set or
 * throws a NullPointerException naming the first absent resource. The constructor checks nothing,
 * so only bind enforces that the fields are non-null.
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

public final class LoginFormBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button confirmButton;
    public final TextInputEditText usernameInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText nicknameInput;
    public final TextInputEditText audioPathInput;
    public final TextView hint;

    public LoginFormBinding(LinearLayout rootView, Button confirmButton, TextInputEditText usernameInput, TextInputEditText passwordInput, TextInputEditText nicknameInput, TextInputEditText audioPathInput, TextView hint) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.nicknameInput = nicknameInput;
        this.audioPathInput = audioPathInput;
        this.hint = hint;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and does not attach.
     */
    public static LoginFormBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LoginFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params. With attachToParent true the view is added afterwards, and
        // viewGroup must then be non-null.
        View view = layoutInflater.inflate(2131558792, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * The checks run in ascending ID order. For example, if usernameInput resolves but 2131362149
     * does not, viewId becomes 2131362149 and the nickname, audio path and hint lookups are
     * skipped.
     */
    public static LoginFormBinding bind(View view) {
        int viewId;
        Button confirmButton = (Button) AsyncUtils.findViewInHierarchy(2131361939, view);
        if (confirmButton != null) {
            TextInputEditText usernameInput = (TextInputEditText) AsyncUtils.findViewInHierarchy(2131362148, view);
            if (usernameInput != null) {
                // IDs 2131362149 and 2131362152 are also bound by DialogInputBinding, as nameInput
                // and emailInput.
                TextInputEditText passwordInput = (TextInputEditText) AsyncUtils.findViewInHierarchy(2131362149, view);
                if (passwordInput != null) {
                    TextInputEditText nicknameInput = (TextInputEditText) AsyncUtils.findViewInHierarchy(2131362150, view);
                    if (nicknameInput != null) {
                        TextInputEditText audioPathInput = (TextInputEditText) AsyncUtils.findViewInHierarchy(2131362152, view);
                        if (audioPathInput != null) {
                            TextView hint = (TextView) AsyncUtils.findViewInHierarchy(2131362663, view);
                            if (hint != null) {
                                // The root is cast to LinearLayout, so a layout with another root
                                // type throws ClassCastException here.
                                return new LoginFormBinding((LinearLayout) view, confirmButton, usernameInput, passwordInput, nicknameInput, audioPathInput, hint);
                            }
                            viewId = 2131362663;
                        } else {
                            viewId = 2131362152;
                        }
                    } else {
                        viewId = 2131362150;
                    }
                } else {
                    viewId = 2131362149;
                }
            } else {
                viewId = 2131362148;
            }
        } else {
            viewId = 2131361939;
        }
        // The name comes from getResourceName on the view's Resources, so the message shows the
        // resource name of the first missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
