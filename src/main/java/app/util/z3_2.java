package app.util;

import android.util.Log;

/** The SDK's log: messages at a level under one tag. */
public final class z3_2 {
    private static final String TAG = "SdkLog";

    private z3_2() {
    }

    public static void c(int level, String message) {
        Log.println(level, TAG, message);
    }

    public static void d(int level, String message, Throwable error) {
        Log.println(level, TAG, message + "\n" + Log.getStackTraceString(error));
    }

    public static void e(String message) {
        c(Log.ERROR, message);
    }
}
