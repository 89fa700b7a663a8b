package app.main.listeners;

import androidx.preference.Preference;

import me.wcy.music.main.AboutActivity;

/**
 * Returns a preference found by key: type 0 gives "version" and every other type gives "blog".
 */
public final class AboutPreferenceSupplier implements M5.a_2 {
    public final int type;
    public final AboutActivity.AboutFragment activity;

    public AboutPreferenceSupplier(AboutActivity.AboutFragment activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        switch (this.type) {
            case 0:
                Preference preference = this.activity.d("version");
                N5.k_2.c(preference);
                return preference;
            default:

                preference = this.activity.d("blog");
                N5.k_2.c(preference);
                return preference;

        }

    }
}
