// Stand-in for Guava's byte encoding: base64.
package encoding;

import java.util.Base64;

public final class ByteEncoding {
    public static final ByteEncoding BASE64 = new ByteEncoding();

    public String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
