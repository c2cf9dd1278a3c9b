// Stand-in for the ads SDK's future callback: failure (zza) and success (zzb).
package com.google.android.gms.internal.ads;

public interface zzgcd {
    void zza(Throwable error);

    void zzb(Object result);
}
