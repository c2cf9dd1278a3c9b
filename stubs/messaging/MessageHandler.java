// Stand-in for the platform channel's message handler: given a message and a reply.
package messaging;

import java.nio.ByteBuffer;

public interface MessageHandler {
    void onMessage(ByteBuffer buffer, replies.Reply reply);
}
