// Stand-in for androidx.emoji2 DefaultEmojiCompatConfig: a config for the installed emoji font provider, or null.
package androidx.emoji2.text;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

public final class DefaultEmojiCompatConfig {
    public static EmojiCompat.Config create(Context context) {
        List<ResolveInfo> providers = context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        if (providers.isEmpty()) {
            return null;
        }
        // Takes the first provider unchecked; the library accepts only a system-installed one.
        Uri font = Uri.parse("content://" + providers.get(0).providerInfo.authority);
        return new EmojiCompat.Config(new FontRequestEmojiCompatConfig.FontRequestMetadataLoader(context, new FontRequestEmojiCompatConfig.FontProviderHelper(font), null));
    }
}
