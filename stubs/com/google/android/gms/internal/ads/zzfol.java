// Stand-in for the ad SDK's timing listener: told a code, a start time and a message.
package com.google.android.gms.internal.ads;

public interface zzfol {
    void zza(int code, long startMillis);

    void zzb(int code, long startMillis, String str);
}
