// Stand-in for Tink's keyset key message: key data, id, status and output prefix, set through its builder.
package keyset;

import com.google.crypto.tink.shaded.protobuf.y_2;

/**
 * Static setters write the fields in place; key id and status are the only values read back.
 */
public final class KeyEntry {
    private KeyMaterial keyData;
    private int keyId;
    private KeyStatus status = KeyStatus.UNKNOWN_STATUS;
    private OutputPrefix outputPrefix = OutputPrefix.UNKNOWN_PREFIX;

    public static y_2 newBuilder() {
        return new y_2(new KeyEntry());
    }

    public static void setKeyData(KeyEntry key, KeyMaterial keyData) {
        key.keyData = keyData;
    }

    public static void setKeyId(KeyEntry key, int keyId) {
        key.keyId = keyId;
    }

    public static void markEnabled(KeyEntry key) {
        key.status = KeyStatus.ENABLED;
    }

    public static void setOutputPrefix(KeyEntry key, OutputPrefix outputPrefix) {
        key.outputPrefix = outputPrefix;
    }

    public int getKeyId() {
        return keyId;
    }

    public KeyStatus getStatus() {
        return status;
    }
}
