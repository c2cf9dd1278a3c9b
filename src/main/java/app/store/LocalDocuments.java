package app.store;

import java.util.HashMap;
import java.util.Map;

public class LocalDocuments {
    /** Documents by key. */
    public final Map<Object, Object> documents = new HashMap<>();

    /** Each key with its document, null for a key with none. */
    public Map<Object, Object> getDocuments(Iterable<?> keys) {
        Map<Object, Object> result = new HashMap<>();
        for (Object key : keys) {
            result.put(key, documents.get(key));
        }
        return result;
    }
}
