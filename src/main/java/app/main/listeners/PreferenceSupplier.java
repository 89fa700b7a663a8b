/*
 * Looks up one settings preference by its string-resource key when invoked: kind 0 yields the
 * filter time preference and any other kind yields the sound effect preference.
 */
package app.main.listeners;

import androidx.preference.Preference;

import me.wcy.music.R;
import me.wcy.music.main.SettingsActivity;

public final class PreferenceSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Fragment whose preference screen is searched on each invoke().
     */
    public final SettingsActivity.SettingsFragment settingsFragment;

    public PreferenceSupplier(SettingsActivity.SettingsFragment settingsFragment, int kind) {
        this.kind = kind;
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Preference preference = settingsFragment.findPreference(settingsFragment.getString(R.string.setting_key_filter_time));
                // checkNotNull throws if the key has no preference in the fragment's screen, so
                // invoke() never returns null.
                kotlin.jvm.internal.Intrinsics.checkNotNull(preference);
                return preference;
            default:
                Preference preference2 = settingsFragment.findPreference(settingsFragment.getString(R.string.setting_key_sound_effect));
                kotlin.jvm.internal.Intrinsics.checkNotNull(preference2);
                return preference2;
        }
    }
}
