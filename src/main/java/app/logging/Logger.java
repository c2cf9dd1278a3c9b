/*
 * Level-filtered logging to android.util.Log through a static threshold that callers may change.
 */
package app.logging;

import android.util.Log;

/** Level 1 is debug, 2 warning; messages below level are dropped. */
public final class Logger {
    public static int level = 2;

    private Logger() {
    }

    public static boolean isDebugEnabled() {
        return level <= 1;
    }

    public static void log(int level, String tag, String format, Object... args) {
        if (level >= Logger.level) {
            // Level 1 maps to DEBUG and any other level to WARN.
            Log.println(level == 1 ? Log.DEBUG : Log.WARN, tag, String.format(format, args));
        }
    }
}
