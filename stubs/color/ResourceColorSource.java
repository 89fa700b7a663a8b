// Stand-in for androidx.glance.unit.ResourceColorProvider.
package color;

import android.content.Context;

public final class ResourceColorSource implements ColorSource {
    public final int resId;

    public ResourceColorSource(int resId) {
        this.resId = resId;
    }

    @Override
    public long getColor(Context context) {
        return (long) context.getColor(resId) << 32;
    }
}
