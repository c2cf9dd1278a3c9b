// Stand-in for Tink's keyset message: its keys in order and the primary key id.
package keyset;

import java.util.List;

public final class KeysetData {
    private final List<KeyEntry> keys;
    private int primaryKeyId;

    public KeysetData(List<KeyEntry> keys, int primaryKeyId) {
        this.keys = keys;
        this.primaryKeyId = primaryKeyId;
    }

    public static void addKey(KeysetData keyset, KeyEntry key) {
        keyset.keys.add(key);
    }

    public static void setPrimaryKeyId(KeysetData keyset, int keyId) {
        keyset.primaryKeyId = keyId;
    }

    public int getKeyCount() {
        return keys.size();
    }

    public KeyEntry getKey(int index) {
        return keys.get(index);
    }

    /**
     * Gives the live list, which callers can change; Tink's keyset gives an unmodifiable one.
     */
    public List<KeyEntry> getKeyList() {
        return keys;
    }

    public int getPrimaryKeyId() {
        return primaryKeyId;
    }
}
