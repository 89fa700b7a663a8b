package app.main.listeners;

import android.content.Intent;

import androidx.preference.Preference;

import me.wcy.music.main.AboutActivity;

/**
 * Type 0 opens the project page. Any other type opens a chooser to share plain text.
 */
public final class AboutPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final int type;
    public final AboutActivity.AboutFragment activity;

    public AboutPreferenceClickListener(AboutActivity.AboutFragment activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onPreferenceClick(Preference it) {
        AboutActivity.AboutFragment fragment;
        switch(this.type) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                fragment = this.activity;
                String url = "https://github.com/Binaryify/NeteaseCloudMusicApi";
                fragment.openUrl(url);

                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                fragment = this.activity;
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                // These two strings fill the format arguments of the share text.
                Object[] formatArgs = {fragment.getString(2131886112), fragment.getString(2131886109)};
                String text = fragment.getResources().getString(2131886424, formatArgs);
                shareIntent.putExtra("android.intent.extra.TEXT", text);
                fragment.startActivity(Intent.createChooser(shareIntent, (CharSequence) fragment.getString(2131886423)));
        }
    }
}
