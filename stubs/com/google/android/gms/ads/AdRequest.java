// Stand-in for the AdMob ad request: its Builder holds the request agent and network extras.
package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * The Builder's constructor ignores its kind argument and the Builder has no build(), unlike the
 * public AdRequest.Builder, whose constructor takes no argument.
 */
public class AdRequest {
    public static class Builder extends androidx.fragment.app.j_2 {
        public Builder(int kind) {
            a = new adsclient.RequestData();
        }

        @Override
        public Builder a(Bundle extras, Class adapter) {
            ((adsclient.RequestData) a).networkExtras.put(adapter.getName(), extras);
            return this;
        }

        public Builder setRequestAgent(String requestAgent) {
            ((adsclient.RequestData) a).requestAgent = requestAgent;
            return this;
        }

        public Builder addNetworkExtrasBundle(Class adapter, Bundle extras) {
            return a(extras, adapter);
        }

        public Builder setAdString(String adString) {
            ((adsclient.RequestData) a).adString = adString;
            return this;
        }
    }
}
