/*
 * Hosts a preference fragment that fills the activity's content. The fragment inflates its
 * preference XML, shows the installed version name, and attaches click listeners to the share,
 * api, blog, home and source entries. openUrl is the fragment's way of opening a web page.
 */
package me.wcy.music.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.common.BaseActivity;
import app.main.listeners.AboutPreferenceClickListener;
import app.main.listeners.AboutPreferenceSupplier;
import app.main.listeners.LazyViewSupplier;
import app.main.listeners.MultiCallbackListener;
import app.main.listeners.MultiTypeCallback;
import app.ui.listener.ControlListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import me.wcy.music.R;

/**
 * The about screen; its preferences live in AboutFragment.
 */
public class AboutActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself. Adding it only on a
        // first launch stops a fresh fragment from replacing the restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new AboutFragment()).commit();
        }
    }

    /** The version, sharing the app, and links that open in the browser. */
    public static final class AboutFragment extends PreferenceFragmentCompat {
        /**
         * These lazies look up their preferences on the first getValue, which is only valid after
         * addPreferencesFromResource has inflated them.
         */
        private final Lazy<Preference> version = LazyKt.lazy(new AboutPreferenceSupplier(this, 0));
        private final Lazy<Preference> share = LazyKt.lazy(new LazyViewSupplier(0, this));
        private final Lazy<Preference> blog = LazyKt.lazy(new AboutPreferenceSupplier(this, 1));

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            addPreferencesFromResource(R.xml.preference_about);
            try {
                version.getValue().setSummary(requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                // A lookup failure for the app's own package is rethrown as an unchecked
                // exception.
                throw new IllegalStateException(e);
            }
            share.getValue().setOnPreferenceClickListener(new AboutPreferenceClickListener(this, 1));
            findPreference("api").setOnPreferenceClickListener(new AboutPreferenceClickListener(this, 0));
            blog.getValue().setOnPreferenceClickListener(new ControlListener(0, this));
            findPreference("home").setOnPreferenceClickListener(new MultiTypeCallback(0, this));
            findPreference("source").setOnPreferenceClickListener(new MultiCallbackListener(0, this));
        }

        public void openUrl(String url) {
            // The url is sent as a VIEW intent, so whichever app handles its scheme opens it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
