package app.rpc;

import app.util.AsciiMarshaller;
import java.util.Arrays;

/** Header names and values as bytes, in pairs. */
public final class RpcMetadata {
    public static final AsciiMarshaller asciiMarshaller = new AsciiMarshaller();

    public final int size;
    private final byte[][] namesAndValues;

    public RpcMetadata(byte[]... namesAndValues) {
        this.namesAndValues = namesAndValues;
        this.size = namesAndValues.length / 2;
    }

    public byte[] nameBytes(int i) {
        return namesAndValues[2 * i];
    }

    /** The last value under the key, parsed by its marshaller; null when absent. */
    public Object get(MetadataKey key) {
        for (int i = size - 1; i >= 0; i--) {
            if (Arrays.equals(key.nameBytes, nameBytes(i))) {
                return key.marshaller.parse(namesAndValues[2 * i + 1]);
            }
        }
        return null;
    }
}
