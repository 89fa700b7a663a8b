package app.main.listeners;

import androidx.preference.Preference;

import me.wcy.music.main.SettingsActivity;

public final class PreferenceSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final SettingsActivity.SettingsFragment settingsFragment;

    public PreferenceSupplier(SettingsActivity.SettingsFragment settingsFragment, int kind) {
        this.kind = kind;
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 looks up the first preference key; every other kind falls through to the second
        // key.
        switch (this.kind) {
            case 0:
                SettingsActivity.SettingsFragment fragment = this.settingsFragment;
                Preference preference = fragment.findPreference(fragment.getString(2131886419));
                // The looked-up preference is passed to this check before it is returned.
                kotlin.jvm.internal.Intrinsics.checkNotNull(preference);
                return preference;
            default:
                SettingsActivity.SettingsFragment fragment2 = this.settingsFragment;
                Preference preference2 = fragment2.findPreference(fragment2.getString(2131886420));
                kotlin.jvm.internal.Intrinsics.checkNotNull(preference2);
                return preference2;
        }
    }
}
