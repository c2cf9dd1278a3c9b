// Stand-in for the ad request's data: the request agent and the extras of each adapter.
package adsclient;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class RequestData {
    public String requestAgent;
    public String adString;
    public final Map<String, Bundle> networkExtras = new HashMap<>();
}
