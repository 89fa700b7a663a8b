// Stand-in for androidx.glance.unit.ColorProvider (getColor: a Compose colour).
package androidx.glance.unit;

import android.content.Context;

public interface ColorProvider {
    long getColor(Context context);
}
