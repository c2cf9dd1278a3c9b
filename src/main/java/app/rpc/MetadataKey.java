/*
 * A metadata header key: the name is lower-cased, checked against MetadataKeys.validChars and kept
 * as ASCII bytes for comparing in RpcMetadata lookups.
 */
package app.rpc;

import app.util.AsciiMarshaller;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class MetadataKey {
    public final String name;
    public final byte[] nameBytes;
    public final AsciiMarshaller marshaller;

    public MetadataKey(String name, AsciiMarshaller marshaller) {
        // Locale.ROOT keeps the lower-casing the same under any device locale, so "Date" always
        // becomes "date".
        this.name = name.toLowerCase(Locale.ROOT);
        for (char c : this.name.toCharArray()) {
            // Any character outside the set, such as a space or ':', throws here.
            if (!MetadataKeys.validChars.get(c)) {
                throw new IllegalArgumentException("Invalid character '" + c + "' in key name '" + name + "'");
            }
        }
        this.nameBytes = this.name.getBytes(StandardCharsets.US_ASCII);
        this.marshaller = marshaller;
    }
}
