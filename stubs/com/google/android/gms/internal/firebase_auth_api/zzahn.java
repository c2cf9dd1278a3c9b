// Stand-in for the sign-in API's TOTP enrollment response: hands back the values it was given.
package com.google.android.gms.internal.firebase_auth_api;

public class zzahn extends zzahh {
    private final String secretKey;
    private final String hashingAlgorithm;
    private final int codeLength;
    private final int intervalSeconds;
    private final long deadline;
    private final String sessionInfo;

    public zzahn(String secretKey, String hashingAlgorithm, int codeLength, int intervalSeconds, long deadline,
        String sessionInfo) {
        this.secretKey = secretKey;
        this.hashingAlgorithm = hashingAlgorithm;
        this.codeLength = codeLength;
        this.intervalSeconds = intervalSeconds;
        this.deadline = deadline;
        this.sessionInfo = sessionInfo;
    }

    public String zza() {
        return sessionInfo;
    }

    public int zzb() {
        return intervalSeconds;
    }

    public int zzc() {
        return codeLength;
    }

    public long zzd() {
        return deadline;
    }

    public String zze() {
        return hashingAlgorithm;
    }

    public String zzf() {
        return secretKey;
    }
}
