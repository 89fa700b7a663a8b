// Stand-in for androidx.glance.unit.ResourceColorProvider.
package androidx.glance.unit;

import android.content.Context;

public final class ResourceColorProvider implements ColorProvider {
    public final int resId;

    public ResourceColorProvider(int resId) {
        this.resId = resId;
    }

    @Override
    public long getColor(Context context) {
        return (long) context.getColor(resId) << 32;
    }
}
