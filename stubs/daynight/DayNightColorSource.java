// Stand-in for androidx.glance.color.DayNightColorProvider (Compose colours for day and night).
package daynight;

import android.content.Context;
import android.content.res.Configuration;

import color.ColorSource;

public final class DayNightColorSource implements ColorSource {
    public final long day;
    public final long night;

    public DayNightColorSource(long day, long night) {
        this.day = day;
        this.night = night;
    }

    @Override
    public long getColor(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES ? night : day;
    }
}
