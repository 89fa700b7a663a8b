/*
 * Hosts a preference screen backed by the app's own settings file, with each list setting labelled
 * by its chosen entry. The activity only places the fragment. The fragment takes its dependencies
 * from the activity's component, loads the preference XML, then resolves its preferences lazily
 * and hooks each one to a change or click listener.
 */
package me.wcy.music.main;

import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.main.listeners.HiltSettingsBaseActivity;
import app.main.listeners.LazyViewSupplier;
import app.main.listeners.MultiCallbackListener;
import app.main.listeners.MultiListener;
import app.main.listeners.PreferenceSupplier;
import app.main.listeners.SettingsActivityCallback;
import app.state.PlaybackController;
import app.ui.listener.ActionListener;
import app.ui.listener.ControlListener;

import darkmode.DarkModeService;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;

import me.wcy.music.R;

import prefs.AppSettings;

/**
 * The settings screen; its preferences live in SettingsFragment.
 */
public class SettingsActivity extends HiltSettingsBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
        }
    }

    /** Dark mode, the list settings with their chosen entries as summaries, and the system equaliser. */
    public static final class SettingsFragment extends PreferenceFragmentCompat {
        public DarkModeService darkModeService;
        public PlaybackController playerController;
        public final Lazy<Preference> darkModePreference = LazyKt.lazy(() -> findPreference(getString(R.string.settings_appearance_key)));
        public final Lazy<Preference> filterSizePreference = LazyKt.lazy(new LazyViewSupplier(1, this));
        public final Lazy<Preference> filterTimePreference = LazyKt.lazy(new PreferenceSupplier(this, 0));
        public final Lazy<Preference> soundEffectPreference = LazyKt.lazy(new PreferenceSupplier(this, 1));

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            ((SettingsActivityCallback) ((HiltSettingsBaseActivity) requireActivity()).generatedComponent()).inject(this);
            // The injection above goes through the host's generated component, so any other host
            // fails the cast. The file name must be set before the XML is added, because
            // preferences read and persist their values in the store that is active when they
            // attach.
            getPreferenceManager().setSharedPreferencesName(AppSettings.FILE_NAME);
            addPreferencesFromResource(R.xml.preference_settings);
            // Each lazy preference calls findPreference, which finds nothing until the XML is
            // loaded, so the first getValue has to come after it.
            Preference darkMode = darkModePreference.getValue();
            // Dark mode's summary comes from AppSettings, while the list summaries below come from
            // each ListPreference's stored value.
            darkMode.setSummary(getEntryLabel(AppSettings.INSTANCE.getDarkMode(), R.array.dark_mode_entries, R.array.dark_mode_values));
            darkMode.setOnPreferenceChangeListener(new ControlListener(0, this));
            ListPreference filterSize = (ListPreference) filterSizePreference.getValue();
            filterSize.setSummary(getEntryLabel(filterSize.getValue(), R.array.filter_size_entries, R.array.filter_size_values));
            filterSize.setOnPreferenceChangeListener(new MultiListener(0, this));
            ListPreference filterTime = (ListPreference) filterTimePreference.getValue();
            filterTime.setSummary(getEntryLabel(filterTime.getValue(), R.array.filter_time_entries, R.array.filter_time_values));
            filterTime.setOnPreferenceChangeListener(new MultiCallbackListener(0, this));
            soundEffectPreference.getValue().setOnPreferenceClickListener(new ActionListener(0, this));
        }

        /**
         * Values and entries are parallel arrays: with values {"s","m"} and entries
         * {"Small","Medium"}, value "m" has index 1 and yields "Medium". A null or unknown value
         * gives -1 and an empty label, as does an index past the end of a shorter entries array.
         */
        public CharSequence getEntryLabel(String value, int entriesRes, int valuesRes) {
            String[] entries = getResources().getStringArray(entriesRes);
            int index = Arrays.asList(getResources().getStringArray(valuesRes)).indexOf(value);
            return index >= 0 && index < entries.length ? entries[index] : "";
        }
    }
}
