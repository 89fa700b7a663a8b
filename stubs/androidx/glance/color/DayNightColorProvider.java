// Stand-in for androidx.glance.color.DayNightColorProvider (Compose colours for day and night).
package androidx.glance.color;

import android.content.Context;
import android.content.res.Configuration;

import androidx.glance.unit.ColorProvider;

public final class DayNightColorProvider implements ColorProvider {
    public final long day;
    public final long night;

    public DayNightColorProvider(long day, long night) {
        this.day = day;
        this.night = night;
    }

    @Override
    public long getColor(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES ? night : day;
    }
}
