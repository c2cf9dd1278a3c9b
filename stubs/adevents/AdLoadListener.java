// Stand-in for the ad load listener.
package adevents;

public interface AdLoadListener {
    void onAdLoaded();
}
