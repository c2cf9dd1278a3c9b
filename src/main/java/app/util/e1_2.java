package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.SystemClock;

/** Device facts: memory and uptime. */
public final class e1_2 {
    private e1_2() {
    }

    public static ActivityManager.MemoryInfo a(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }

    /** Milliseconds since boot. */
    public static long e() {
        return SystemClock.elapsedRealtime();
    }
}
