// Stand-in for Unity Ads' bidding manager: b keeps the token, c the signals it is given.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
    public String token;
    public BiddingSignals signals;

    public static void b(BiddingBaseManager manager, String token) {
        manager.token = token;
    }

    public static void c(BiddingBaseManager manager, BiddingSignals signals) {
        manager.signals = signals;
    }
}
