package app.logging;

import android.util.Log;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogHolder {
    
    public static final Logger2 logger = new Logger2();
    
    public static final class Logger2 {
        public static void log2(int level, String tag, String message) {
            // Only Log.INFO maps to Level.INFO; every other level, DEBUG and ERROR included, is
            // logged as WARNING.
            Logger.getLogger(tag).log(level != Log.INFO ? Level.WARNING : Level.INFO, message);
        }
    }
}
