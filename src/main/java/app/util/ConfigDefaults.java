package app.util;

import java.util.HashMap;
import java.util.Map;

/** Default config values by key. */
public class ConfigDefaults {
    public final Map<String, StoredValue> values = new HashMap<>();
}
