package app.main.listeners;

import androidx.preference.Preference;

import me.wcy.music.main.SettingsActivity;

public final class PreferenceSupplier implements M5.a_2 {
    public final int kind;
    public final SettingsActivity.a_2 settingsFragment;

    public PreferenceSupplier(SettingsActivity.a_2 settingsFragment, int kind) {
        this.kind = kind;
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final Object b() {
        // Kind 0 looks up the first preference key; every other kind falls through to the second
        // key.
        switch (this.kind) {
            case 0:
                SettingsActivity.a_2 fragment = this.settingsFragment;
                Preference preference = fragment.d(fragment.v(2131886419));
                // The looked-up preference is passed to this check before it is returned.
                N5.Intrinsics.c(preference);
                return preference;
            default:
                SettingsActivity.a_2 fragment2 = this.settingsFragment;
                Preference preference2 = fragment2.d(fragment2.v(2131886420));
                N5.Intrinsics.c(preference2);
                return preference2;
        }
    }
}
