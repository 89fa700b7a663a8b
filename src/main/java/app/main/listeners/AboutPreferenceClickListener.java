/*
 * Handles clicks on the about screen's preferences, choosing the action by the type given at
 * construction. Type 0 opens a fixed project address through the fragment, and any other type
 * builds a plain-text share intent and shows it in a chooser.
 */
package app.main.listeners;

import android.content.Intent;

import androidx.preference.Preference;

import me.wcy.music.R;
import me.wcy.music.main.AboutActivity;

public final class AboutPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final int type;
    public final AboutActivity.AboutFragment fragment;

    public AboutPreferenceClickListener(AboutActivity.AboutFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onPreferenceClick(Preference it) {
        // Only 0 is matched, so every other type value, not just 1, takes the share branch.
        switch(this.type) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                String url = "https://github.com/Binaryify/NeteaseCloudMusicApi";
                fragment.openUrl(url);

                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The share text is the share_app string with two format arguments: the app name
                // and the project URL.
                Object[] formatArgs = {fragment.getString(R.string.app_name), fragment.getString(R.string.about_project_url)};
                String text = fragment.getResources().getString(R.string.share_app, formatArgs);
                shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                fragment.startActivity(Intent.createChooser(shareIntent, fragment.getString(R.string.share)));
        }
    }
}
