/*
 * Sends Android-style log calls to java.util.logging under a logger named by the tag. Log.INFO
 * maps to INFO and any other level, such as Log.DEBUG or Log.ERROR, maps to WARNING.
 */
package app.logging;

import android.util.Log;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogHolder {
    
    public static final JavaLogger logger = new JavaLogger();
    
    public static final class JavaLogger {
        public static void log(int level, String tag, String message) {
            Logger.getLogger(tag).log(level != Log.INFO ? Level.WARNING : Level.INFO, message);
        }
    }
}
