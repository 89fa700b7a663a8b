// Stand-in for androidx.core InputContentInfoCompat, a wrapper of its platform impl mImpl.
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public class InputContentInfoCompat {
    public final InputContentInfoCompatImpl mImpl;

    public InputContentInfoCompat(InputContentInfoCompatImpl impl) {
        this.mImpl = impl;
    }

    /** Its impl: the description, the wrapped platform object, the content uri, the permission request, the link uri. */
    public interface InputContentInfoCompatImpl {
        ClipDescription getDescription();

        Object getInputContentInfo();

        Uri getContentUri();

        void requestPermission();

        Uri getLinkUri();
    }
}
