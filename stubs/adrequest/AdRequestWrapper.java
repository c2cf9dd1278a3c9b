// Stand-in for the ad plugin's request wrapper: holds the builder it is given.
package adrequest;

import com.google.android.gms.ads.AdRequest;

public class AdRequestWrapper {
    public final AdRequest.Builder builder;

    public AdRequestWrapper(AdRequest.Builder builder) {
        this.builder = builder;
    }
}
