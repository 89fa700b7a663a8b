package me.wcy.music.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import darkmode.DarkModeService;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The settings screen; its preferences live in SettingsFragment.
 */
public class SettingsActivity extends AppCompatActivity {

    public static final class SettingsFragment extends PreferenceFragmentCompat {
        public static final String KEY_DARK_MODE = "dark_mode";

        public DarkModeService darkModeService;
        public final Lazy<Preference> darkModePreference = LazyKt.lazy(() -> findPreference(KEY_DARK_MODE));

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        }

        public CharSequence getEntryLabel(String value, int entriesRes, int valuesRes) {
            String[] entries = getResources().getStringArray(entriesRes);
            int index = Arrays.asList(getResources().getStringArray(valuesRes)).indexOf(value);
            return index >= 0 && index < entries.length ? entries[index] : "";
        }
    }
}
