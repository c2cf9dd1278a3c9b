// Stand-in for Unity Ads' show operation state: a keeps the completion state, b the message it is given.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    public UnityAds.UnityAdsShowCompletionState completionState;
    public String message;

    public static void a(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completionState) {
        state.completionState = completionState;
    }

    public static void b(ShowOperationState state, String message) {
        state.message = message;
    }
}
