// Stand-in for the ad SDK's timing tracker: holds the callback that elapsed times go to.
package adtiming;

public class TimingTracker {
    public final TimingCallback callback;

    public TimingTracker(TimingCallback callback) {
        this.callback = callback;
    }
}
