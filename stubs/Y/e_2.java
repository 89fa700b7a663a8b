// Stand-in for androidx.core LocaleListCompat.
package Y;

import android.os.LocaleList;

public final class e_2 {
    public static final e_2 b = new e_2(new h_2(LocaleList.getEmptyLocaleList()));

    public final h_2 a;

    public e_2(h_2 impl) {
        this.a = impl;
    }
}
