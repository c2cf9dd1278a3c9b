/*
 * Static logging under the fixed tag SdkLog, at an android.util.Log priority the caller gives.
 */
package app.util;

import android.util.Log;

/** The SDK's log: messages at a level under one tag. */
public final class SdkLog {
    private static final String TAG = "SdkLog";

    private SdkLog() {
    }

    public static void log(int level, String message) {
        Log.println(level, TAG, message);
    }

    public static void log(int level, String message, Throwable error) {
        // The stack trace is appended after a line break, in the same log entry.
        Log.println(level, TAG, message + "\n" + Log.getStackTraceString(error));
    }

    public static void error(String message) {
        log(Log.ERROR, message);
    }
}
