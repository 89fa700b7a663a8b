/*
 * Formats a duration by treating it as a UTC instant and printing it with the given pattern.
 */
package app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Formats a span of milliseconds with a date pattern, such as "mm:ss". */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static String formatTime(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // UTC keeps zero at 00:00. With "mm:ss", 65000 ms gives 01:05; hours are dropped, so
        // 3725000 ms gives 02:05.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
