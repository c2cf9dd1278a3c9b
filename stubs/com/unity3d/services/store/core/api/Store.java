// Stand-in for Unity Ads' store API: a keeps each result by its operation id.
package com.unity3d.services.store.core.api;

import java.util.HashMap;

public class Store {
    public static final HashMap<Integer, String> results = new HashMap<>();

    public static void a(Integer operationId, String result) {
        results.put(operationId, result);
    }
}
