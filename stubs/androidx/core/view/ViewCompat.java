// Stand-in for androidx.core ViewCompat.
package androidx.core.view;

import android.view.ContentInfo;
import android.view.View;

public final class ViewCompat {
    /** Offers the content to the view's receiver; returns what it did not take, or null. */
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        ContentInfo info = new ContentInfo.Builder(payload.clip, payload.source).setLinkUri(payload.linkUri).setExtras(payload.extras).build();
        // Returns the whole payload for any remainder here; AndroidX returns just what was left.
        return view.performReceiveContent(info) == null ? null : payload;
    }
}
