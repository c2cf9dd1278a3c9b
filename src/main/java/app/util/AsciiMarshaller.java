/*
 * Parses header value bytes as a US-ASCII string.
 */
package app.util;

import java.nio.charset.StandardCharsets;

public final class AsciiMarshaller {
    public Object parse(byte[] bytes) {
        return new String(bytes, StandardCharsets.US_ASCII);
    }
}
