// Stand-in for androidx.glance.unit.ColorProvider (getColor: a Compose colour).
package color;

import android.content.Context;

public interface ColorSource {
    long getColor(Context context);
}
