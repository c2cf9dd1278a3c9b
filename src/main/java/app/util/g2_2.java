package app.util;

import java.util.HashMap;
import java.util.Map;

/** Default config values by key (f). */
public class g2_2 {
    public final Map<String, StoredValue> f = new HashMap<>();
}
