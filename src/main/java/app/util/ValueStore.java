package app.util;

import java.util.HashMap;
import java.util.Map;

/** Config values by scope, then by key. */
public class ValueStore {
    public final Map<ValueScope, Map<String, StoredValue>> valuesByScope = new HashMap<>();
}
