// Stand-in for androidx.core LocaleListPlatformWrapper.
package androidx.core.os;

import android.os.LocaleList;

public final class LocaleListPlatformWrapper {
    public final LocaleList mLocaleList;

    public LocaleListPlatformWrapper(LocaleList list) {
        this.mLocaleList = list;
    }

    public boolean isEmpty() {
        return mLocaleList.isEmpty();
    }
}
