// Stand-in for the Flutter message channel handler: takes a message and its reply.
package common;

import app.util.Reply;

public interface Invocable {
    void onMessage(Object message, Reply reply);
}
