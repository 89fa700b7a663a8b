/*
 * Looks up one preference of the about fragment when invoked as a Kotlin Function0: type 0 returns
 * the version preference and any other type returns the blog preference.
 */
package app.main.listeners;

import androidx.preference.Preference;

import me.wcy.music.main.AboutActivity;

public final class AboutPreferenceSupplier implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final AboutActivity.AboutFragment fragment;

    public AboutPreferenceSupplier(AboutActivity.AboutFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                Preference preference = this.fragment.findPreference("version");
                // Throws if the key is absent from the fragment's preference tree, so callers
                // never receive null.
                kotlin.jvm.internal.Intrinsics.checkNotNull(preference);
                return preference;
            default:

                preference = this.fragment.findPreference("blog");
                kotlin.jvm.internal.Intrinsics.checkNotNull(preference);
                return preference;

        }

    }
}
