// Stand-in for the ad cache: loaded ads by slot id.
package adcache;

import java.util.HashMap;
import java.util.Map;

public class AdCache {
    public final Map<String, adformat.LoadedAd> ads = new HashMap<>();
}
