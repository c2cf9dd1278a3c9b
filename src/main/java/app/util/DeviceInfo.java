/*
 * Static helpers that read device memory through ActivityManager and uptime through SystemClock.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.SystemClock;

/** Device facts: memory and uptime. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static ActivityManager.MemoryInfo memoryInfo(Context context) {
        // getMemoryInfo fills this object in place, and the filled object is returned.
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }

    /** Milliseconds since boot. */
    public static long elapsedRealtime() {
        // This count includes time spent in deep sleep.
        return SystemClock.elapsedRealtime();
    }
}
