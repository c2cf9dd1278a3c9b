// Stand-in for Unity Ads' load listener: told of a loaded placement.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);
}
