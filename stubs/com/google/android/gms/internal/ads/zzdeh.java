// Stand-in for the ads SDK's query info callback: holds the error message or the result it is given.
package com.google.android.gms.internal.ads;

public class zzdeh {
    public String error;
    public adquery.QueryResult result;

    public void zzb(String error) {
        this.error = error;
    }

    public void zza(adquery.QueryResult result) {
        this.result = result;
    }
}
