// Stand-in for androidx.media3 TrackGroup (a length, c type; d/b to and from a Bundle).
package Q0;

import android.os.Bundle;

public final class H_2 {
    public final int a;
    public final int c;

    public H_2(int length, int type) {
        this.a = length;
        this.c = type;
    }

    public Bundle d() {
        Bundle bundle = new Bundle();
        bundle.putInt("length", a);
        bundle.putInt("type", c);
        return bundle;
    }

    public static H_2 b(Bundle bundle) {
        return new H_2(bundle.getInt("length"), bundle.getInt("type"));
    }
}
