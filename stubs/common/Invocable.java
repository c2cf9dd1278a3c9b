// Stand-in for the Flutter message channel handler.
package common;

import app.util.Reply;

public interface Invocable {
    void onMessage(Object message, Reply reply);
}
