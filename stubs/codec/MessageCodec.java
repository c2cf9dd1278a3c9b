// Stand-in for the platform channel's message codec: decodes a UTF-8 string message.
package codec;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class MessageCodec {
    public static final MessageCodec INSTANCE = new MessageCodec();

    public static Object decodeMessage(ByteBuffer buffer) {
        return buffer == null ? null : StandardCharsets.UTF_8.decode(buffer).toString();
    }
}
