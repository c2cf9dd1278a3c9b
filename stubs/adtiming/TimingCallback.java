// Stand-in for the ad SDK's timing callback: given a code and the elapsed time.
package adtiming;

public interface TimingCallback {
    void zzd(int code, long elapsedMillis);

    void zze(int code, long elapsedMillis, String str);
}
