// Stand-in for androidx.core LocaleListPlatformWrapper.
package Y;

import android.os.LocaleList;

public final class h_2 {
    public final LocaleList list;

    public h_2(LocaleList list) {
        this.list = list;
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }
}
