// Stand-in for androidx.core.content.ContextCompat.getColor.
package resources;

import android.content.Context;

public final class ColorResources {
    private ColorResources() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
