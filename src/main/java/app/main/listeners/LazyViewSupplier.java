/*
 * Lazily produces values for several screens from one Kotlin Function0 class, and each branch of
 * invoke casts the target to a different type. The preference branches fail fast when their key is
 * missing. The bitmap branch decodes the default cover from resources on every call. The form
 * branches recompute a confirm button's enabled state from the current input text each time they
 * run.
 */
package app.main.listeners;

import android.graphics.BitmapFactory;
import android.view.View;

import androidx.preference.Preference;

import app.forms.ThreeFieldFormFragment;
import app.forms.TwoFieldFormFragment;

import me.wcy.music.R;
import me.wcy.music.main.AboutActivity;
import me.wcy.music.main.SettingsActivity;
import me.wcy.music.main.playing.PlayingActivity;

/**
 * Returns a value by type. Types 0 and 1 give preferences and type 2 gives a decoded bitmap. Type
 * 3 and any other type set a submit button's enabled state, then return Unit.
 */
public final class LazyViewSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke and so also fixes which class target must be; a mismatch raises
     * ClassCastException.
     */
    public final int type;
    public final Object target;

    public LazyViewSupplier(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Starts false, so any empty or null input leaves the button disabled.
        boolean enabled = false;
        switch(this.type) {
            case 0: {
                Preference preference = ((AboutActivity.AboutFragment) target).findPreference("share");
                kotlin.jvm.internal.Intrinsics.checkNotNull(preference);
                return preference;
            }
            case 1: {
                SettingsActivity.SettingsFragment fragment = (SettingsActivity.SettingsFragment) target;
                // The key is read from a string resource rather than written as a literal, unlike
                // the about-screen lookups.
                Preference preference = fragment.findPreference(fragment.getString(R.string.setting_key_filter_size));
                kotlin.jvm.internal.Intrinsics.checkNotNull(preference);
                return preference;
            }
            case 2:
                return BitmapFactory.decodeResource(((PlayingActivity) target).getResources(), R.drawable.default_cover);
            case 3: {
                // the button is enabled only when both inputs hold text
                TwoFieldFormFragment form = (TwoFieldFormFragment) target;
                View button = form.getViewBinding().confirmButton;
                CharSequence text = form.getViewBinding().usernameInput.getText();
                // An input counts as filled when its text is non-null and at least one character
                // long, so whitespace-only text still counts. For example, username "a" with an
                // empty password disables the button.
                if (text != null && text.length() != 0) {
                    CharSequence secondText = form.getViewBinding().passwordInput.getText();
                    if (secondText != null && secondText.length() != 0) {
                        enabled = true;
                    }
                }
                button.setEnabled(enabled);
                // Returns Unit because these branches are run only for their effect on the button.
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // the button is enabled only when all three inputs hold text
                ThreeFieldFormFragment form = (ThreeFieldFormFragment) target;
                View button = form.getViewBinding().confirmButton;
                CharSequence text = form.getViewBinding().usernameInput.getText();
                if (text != null && text.length() != 0) {
                    CharSequence secondText = form.getViewBinding().passwordInput.getText();
                    if (secondText != null && secondText.length() != 0) {
                        CharSequence thirdText = form.getViewBinding().nicknameInput.getText();
                        if (thirdText != null && thirdText.length() != 0) {
                            enabled = true;
                        }
                    }
                }
                button.setEnabled(enabled);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
