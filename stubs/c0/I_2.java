// Stand-in for androidx.core ViewCompat.
package c0;

import android.view.ContentInfo;
import android.view.View;

public final class I_2 {
    /** performReceiveContent: offers the content to the view's receiver; returns what it did not take, or null. */
    public static c_2 j(View view, c_2 payload) {
        ContentInfo info = new ContentInfo.Builder(payload.clip, payload.source).setLinkUri(payload.linkUri).setExtras(payload.extras).build();
        return view.performReceiveContent(info) == null ? null : payload;
    }
}
