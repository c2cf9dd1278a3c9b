// Stand-in for Unity Ads' bidding signals: a value handed to the bidding manager.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
}
