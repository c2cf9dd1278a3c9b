// Stand-in for the platform channel's binary message handler.
package messaging;

import java.nio.ByteBuffer;

public interface MessageHandler {
    void onMessage(ByteBuffer buffer, replies.Reply reply);
}
